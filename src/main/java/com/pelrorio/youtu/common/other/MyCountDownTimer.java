package com.pelrorio.youtu.common.other;

import android.os.CountDownTimer;

/**
 * The app's countdown: android.os.CountDownTimer, onTick every interval, then onFinish.
 */
public abstract class MyCountDownTimer extends CountDownTimer {

    /**
     * Both arguments are milliseconds; subclasses supply onTick and onFinish.
     */
    public MyCountDownTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }
}
