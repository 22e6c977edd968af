/*
 * Builds a playback progress bar from the video_progress layout and keeps it in step with progress
 * callbacks. Each onProgress call writes the time labels, splits the bar between two weighted
 * views by elapsed and remaining time, and picks the play or pause icon. The AudioView passed in
 * is both the source of the playing state and the target of the play button's toggle. The layout
 * is inflated without a parent, so callers must add getRootView() to their own hierarchy.
 */
package com.pelrorio.youtu.common.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrorio.youtu.ningjiao.R;

public class ProgressView implements IProgressListener {

    private TextView tv_left;
    private ImageView img_dot;
    private TextView tv_right;
    private ImageView img_play;
    private TextView tv_nowTime;
    private TextView tv_allTime;
    private Context context;
    private boolean isFirst = true;
    View rootView;
    ICtrlLitener ctrlLitener;

    public ProgressView(Context context, AudioView audioView) {
        this.context = context;
        this.ctrlLitener = audioView;
        rootView = LayoutInflater.from(context).inflate(R.layout.video_progress,null);
        tv_left = (TextView)rootView.findViewById(R.id.tv_left);
        img_dot = (ImageView)rootView.findViewById(R.id.img_dot);
        tv_right = (TextView) rootView.findViewById(R.id.tv_right);
        img_play = (ImageView) rootView.findViewById(R.id.img_play);
        tv_nowTime = (TextView) rootView.findViewById(R.id.tv_nowTime);
        tv_allTime = (TextView) rootView.findViewById(R.id.tv_allTime);
        // These params are fetched once and changed on every update; the casts require both views
        // to sit in a LinearLayout.
        leftP = (LinearLayout.LayoutParams) tv_left.getLayoutParams();
        rightP = (LinearLayout.LayoutParams) tv_right.getLayoutParams();
        isFirst = true;
        img_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(ctrlLitener.isPlaying()){
                    ctrlLitener.pause();
                }else {
                    ctrlLitener.start();
                }
            }
        });
    }

    @Override
    public void onProgress(long all, long now) {
        setTime(all,now);
        setWeight(all,now);
        setIcon(ctrlLitener.isPlaying());
    }

    private void setTime(long all,long now){
        tv_nowTime.setText(formatTime(now));
        tv_allTime.setText(formatTime(all));
    }

    LinearLayout.LayoutParams leftP;
    LinearLayout.LayoutParams rightP;
    /**
     * Weights split the row by proportion: with all 60000 and now 15000 the left view gets weight
     * 15000 and the right 45000, so the filled part takes a quarter. If all is zero or negative,
     * the bar is shown empty.
     */
    private void setWeight(long all,long now){
        leftP.weight = now;
        rightP.weight = all-now;
        if(all<=0){
            leftP.weight = 0f;
            rightP.weight = 1f;
        }
        tv_left.setLayoutParams(leftP);
        tv_right.setLayoutParams(rightP);
    }

    private void setIcon(boolean isPlaying){
        if(isPlaying){
            img_play.setImageResource(R.drawable.ic_pause_play);
        }else {
            img_play.setImageResource(R.drawable.ic_begin_play);
        }
    }

    public View getRootView() {
        return rootView;
    }

    /**
     * Splits milliseconds into days, hours, minutes, seconds and milliseconds but returns only
     * two-digit minutes and seconds: 125000 becomes "02:05". Minutes are counted after whole hours
     * are removed, so 3725000 (1 h 2 min 5 s) also shows "02:05".
     */
    static String formatTime(long time) {
        int ss = 1000;
        int mi = ss * 60;
        int hh = mi * 60;
        int dd = hh * 24;

        long day = time / dd;
        long hour = (time - day * dd) / hh;
        long minute = (time - day * dd - hour * hh) / mi;
        long second = (time - day * dd - hour * hh - minute * mi) / ss;
        long milliSecond = time - day * dd - hour * hh - minute * mi - second * ss;

        String strDay = day < 10 ? "0" + day : "" + day;
        String strHour = hour < 10 ? "0" + hour : "" + hour;
        String strMinute = minute < 10 ? "0" + minute : "" + minute;
        String strSecond = second < 10 ? "0" + second : "" + second;
        String strMilliSecond = milliSecond < 10 ? "0" + milliSecond : "" + milliSecond;
        strMilliSecond = milliSecond < 100 ? "0" + strMilliSecond : "" + strMilliSecond;
        return strMinute + ":" + strSecond + "" ;
    }
}
