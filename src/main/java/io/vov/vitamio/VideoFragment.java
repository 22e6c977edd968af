/*
 * Shows a VideoView in a support Fragment and adds touch gestures for playback, volume and
 * brightness. onCreateView inflates the layout and binds the views; initVideo must then get a
 * non-empty URL, because it creates the media controller and gesture detector. The host forwards
 * touches to onTouchEvent1: a double tap toggles play and pause, and vertical drags change music
 * volume at the right edge and window brightness at the left edge. A shared overlay shows the
 * level and hides half a second after the finger lifts. Orientation changes switch the video
 * layout mode and go to an optional OnConfigChanged listener, and ScreenSwitchUtils runs between
 * onStart and onStop.
 */
package io.vov.vitamio;

import android.content.Context;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import io.vov.vitamio.service.OnConfigChanged;
import io.vov.vitamio.service.ScreenSwitchUtils;
import io.vov.vitamio.widget.MediaController;
import io.vov.vitamio.widget.VideoView;

public class VideoFragment extends Fragment {
    public static final String TEST_URL="http://203.0.113.14/v.cctv.com/flash/mp4video6/TMS/2011/01/05/cf752b1c12ce452b3040cab2f90bc265_h264818000nero_aac32-1.mp4";
    View view;

    public VideoView mVideoView;
    FrameLayout fl_controller_root;
    ProgressBar progressBar;
    private RelativeLayout ll_title;
    private MediaController mMediaController;
    private AudioManager mAudioManager;
    private ImageView mOperationBg;
    private ImageView mOperationPercent;
    private View mVolumeBrightnessLayout;
    public GestureDetector mGestureDetector;
    /*** 最大声音 ***/
    private int mMaxVolume;
    /*** 当前声音 ***/
    private int mVolume = -1;
    /*** 当前亮度 ***/
    private float mBrightness = -1f;
    /**
     * Layout mode passed to VideoView.setVideoLayout; it starts at 3, and changeVideoState sets 1
     * for portrait or 2 for landscape.
     */
    private int mLayout = 3;
    private boolean isVertical=true;
    private ScreenSwitchUtils instance;
    /*是否来自别的界面*/
    public boolean isComeToPlay=true;
    private OnFragmentOkListener listener;
    private OnConfigChanged onConfigChanged;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view =inflater.inflate(R.layout.fragment_video,container,false);
        // The instance comes from the application context; it is started in onStart and stopped in
        // onStop.
        instance=ScreenSwitchUtils.init(getContext().getApplicationContext());
        initView();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs again each time the fragment becomes visible, so the host may get
        // fragmentOk more than once.
        if(listener!=null){
            listener.fragmentOk();
        }
        instance.start(getActivity());
    }

    @Override
    public void onStop() {
        super.onStop();
        instance.stop();
    }

    private void initView() {
        mVideoView = (VideoView)view.findViewById(R.id.surface_view);
        mVolumeBrightnessLayout = view.findViewById(R.id.operation_volume_brightness);
        mOperationBg = (ImageView) view.findViewById(R.id.operation_bg);
        mOperationPercent = (ImageView) view.findViewById(R.id.operation_percent);
        fl_controller_root = (FrameLayout) view.findViewById(R.id.fl_controller_root);
        ll_title = (RelativeLayout) view.findViewById(R.id.ll_title);
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        mAudioManager = (AudioManager)this.getActivity().getSystemService(Context.AUDIO_SERVICE);
        // Read once here and used to turn slide fractions into volume steps and to scale the
        // volume bar.
        mMaxVolume = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    }

    public void initVideo(String url) {
        // The spinner is shown at once; with an empty url it is hidden again below.
        progressBar.setVisibility(View.VISIBLE);
        if(mVideoView!=null){
            // "".equals(null) is false, so a null url passes the first test and then takes the
            // else branch through url!=null.
            if(!"".equals(url)&&url!=null){
            // A parse or set failure is only printed; the listener, controller and gesture
            // detector are still installed below.
            try{
                Uri uri=Uri.parse(url);
                mVideoView.setVideoURI(uri);
            }catch (Exception e){
                 e.printStackTrace();
            }
                mVideoView.setOnStartListener(new VideoView.OnStartListener() {
                    @Override
                    public void videoStart() {
                        // When isComeToPlay is false, the first start pauses at once and resets
                        // the flag, so later starts play normally; the spinner stays visible in
                        // that case.
                        if(!isComeToPlay)
                        {
                            mVideoView.pause();
                            isComeToPlay=true;
                        }else {
                            progressBar.setVisibility(View.GONE);
                        }
                    }
                });
                mMediaController=new MediaController(getContext());
                mVideoView.setMediaController(mMediaController);
                mMediaController.setVisibility(View.GONE);
                ll_title.setVisibility(View.GONE);
                mMediaController.setAnchorView(mVideoView);
                // Touches do nothing until this runs, because onTouchEvent1 skips all handling
                // while the detector is null.
                mGestureDetector = new GestureDetector(this.getContext(), new MyGestureListener());
            }
            else {
                progressBar.setVisibility(View.GONE);
                Log.i("vitamio","initVideo: url is empty");
            }
        }


    }

    /**
     * Returns true only when the detector reports the event handled; otherwise ACTION_UP ends any
     * volume or brightness slide and false is returned.
     */
    public boolean onTouchEvent1(MotionEvent event) {
        if(mGestureDetector!=null){
            if (mGestureDetector.onTouchEvent(event)){
                return true;
            }
            // 处理手势结束
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_UP:
                    endGesture();
                    break;
            }
        }
        return false;

    }
    /**
     * 手势结束
     */
    public void endGesture() {
        // Resetting both to their sentinels makes the next slide take the current volume and
        // brightness as a new base.
        mVolume = -1;
        mBrightness = -1f;
        // Removing any pending message first restarts the delay, so the overlay stays up until 500
        // ms after the last gesture ends.
        mDismissHandler.removeMessages(0);
        mDismissHandler.sendEmptyMessageDelayed(0, 500);
    }

    private Handler mDismissHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            mVolumeBrightnessLayout.setVisibility(View.GONE);
        }
    };
    /**
     * 滑动改变声音大小
     */

    private void onVolumeSlide(float percent) {
        // -1 means no slide is in progress. The first move of a gesture records the current volume
        // as the base, so each later move applies its total drag fraction to that base rather than
        // adding up.
        if (mVolume == -1) {
            mVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            if (mVolume < 0)
                mVolume = 0;
            mOperationBg.setImageResource(R.drawable.video_volumn_bg);
            mVolumeBrightnessLayout.setVisibility(View.VISIBLE);
        }

        // The fraction is drag distance over screen height; with mMaxVolume 15, base 5 and a 0.2
        // upward drag, index = (int)(0.2*15)+5 = 8, then it is clamped to 0..mMaxVolume.
        int index = (int) (percent * mMaxVolume) + mVolume;
        if (index > mMaxVolume)
            index = mMaxVolume;
        else if (index < 0)
            index = 0;


// 变更声音

        mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, index, 0);

// 变更进度条

        ViewGroup.LayoutParams lp = mOperationPercent.getLayoutParams();
        // Multiplying before the integer division keeps precision: a full bar 200 wide at index 8
        // of 15 gives 1600/15 = 106.
        lp.width = view.findViewById(R.id.operation_full).getLayoutParams().width * index/ mMaxVolume;
        mOperationPercent.setLayoutParams(lp);
    }

    // 滑动改变亮度
    private void onBrightnessSlide(float percent) {
        // A window with no brightness override has a negative screenBrightness, so zero or below
        // starts from 0.5, and a tiny positive value is raised to 0.01.
        if (mBrightness < 0) {
            mBrightness = this.getActivity().getWindow().getAttributes().screenBrightness;
            if (mBrightness <= 0.00f)
                mBrightness = 0.50f;
            if (mBrightness < 0.01f)
                mBrightness = 0.01f;
            mOperationBg.setImageResource(R.drawable.video_brightness_bg);
            mVolumeBrightnessLayout.setVisibility(View.VISIBLE);
        }
        WindowManager.LayoutParams lpa = this.getActivity().getWindow().getAttributes();
        // The new brightness is base plus drag fraction, clamped to 0.01..1.0; base 0.5 and a 0.3
        // upward drag give 0.8.
        lpa.screenBrightness = mBrightness + percent;
        if (lpa.screenBrightness > 1.0f)
            lpa.screenBrightness = 1.0f;
        else if (lpa.screenBrightness < 0.01f)
            lpa.screenBrightness = 0.01f;
        // The changed attributes reach the window only through setAttributes.
        this.getActivity().getWindow().setAttributes(lpa);

        ViewGroup.LayoutParams lp = mOperationPercent.getLayoutParams();
        // The bar width is the full width times the brightness fraction, so 0.8 of 200 gives 160.
        lp.width = (int) (view.findViewById(R.id.operation_full).getLayoutParams().width * lpa.screenBrightness);
        mOperationPercent.setLayoutParams(lp);
    }

    // 双击控制视屏的状态
    private class MyGestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDoubleTap(MotionEvent e) {
            if (mVideoView.isPlaying()) {
                mVideoView.pause();
            } else {
                mVideoView.start();
            }
            return true;
        }

        /**
         * 滑动
         */
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // (mOldY - y) uses raw screen coordinates from the gesture's start point to the
            // current point, so an upward drag gives a positive fraction.
            float mOldX = e1.getX(), mOldY = e1.getRawY();
            int y = (int) e2.getRawY();
            // The start x picks the action: beyond 4/5 of the width sets volume, below 1/5 sets
            // brightness, and the middle three fifths do nothing; on a 1080-wide display that is x
            // > 864 or x < 216.
            Display disp = getActivity().getWindowManager().getDefaultDisplay();
            int windowWidth = disp.getWidth();
            int windowHeight = disp.getHeight();
            // 右侧改变声音
            if (mOldX > windowWidth * 4.0 / 5) {
                onVolumeSlide((mOldY - y) / windowHeight);
                // 左侧改变亮度
            } else if (mOldX < windowWidth / 5.0) {
                onBrightnessSlide((mOldY - y) / windowHeight);
            }
            // The superclass returns false, so scroll moves are not reported as consumed.
            return super.onScroll(e1, e2, distanceX, distanceY);
        }
    }


    // 监听屏幕横竖屏问题
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if (mVideoView != null)
            mVideoView.setVideoLayout(mLayout, 0);
        // Orientation is read from getResources(), not newConfig. Landscape calls onAcross with
        // false and portrait calls onVertical with true, each after changeVideoState sets the
        // layout mode.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            isVertical = false;
            changeVideoState();
            if (onConfigChanged != null)
                onConfigChanged.onAcross(newConfig, false);
        } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            isVertical = true;
            changeVideoState();
            if (onConfigChanged != null)
                onConfigChanged.onVertical(newConfig, true);
        }
        mVideoView.setVideoLayout(mLayout, 0);
        super.onConfigurationChanged(newConfig);
    }


    /**
     * Chooses the layout mode from isVertical and applies it at once, and mLayout keeps that
     * choice for later setVideoLayout calls.
     */
    private void changeVideoState() {
        if (isVertical) {
            mLayout = 1;
            mVideoView.setVideoLayout(mLayout, 0);


        } else {
            mLayout = 2;
            mVideoView.setVideoLayout(mLayout, 0);
        }
    }

    /* 获得屏幕高度 */
    public static int getScreenHeight(Context context) {
        // Uses no fragment state and returns the default display's height in pixels from its
        // DisplayMetrics.
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.heightPixels;
    }
    /**
     * Called from every onStart when a listener is set.
     */
    public interface OnFragmentOkListener{
        public void fragmentOk();
    }
    public void setOnFragmentOkListener(OnFragmentOkListener listener){
        this.listener=listener;
    }

    /**
     * Optional; when unset, orientation changes still update the layout but notify no one.
     */
    public void setOnConfigChanged(OnConfigChanged onConfigChanged) {
        this.onConfigChanged = onConfigChanged;
    }

}
