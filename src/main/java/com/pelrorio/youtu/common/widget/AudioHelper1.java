/*
 * Builds an audio panel from a layout and plays a url through a VideoFragment added into it. A
 * Glide-loaded cover image is shown alongside. After the media is prepared, a worker thread posts
 * the duration and position to MyHandler once a second while the fragment stays added. Each tick
 * updates the time labels, the elapsed/remaining split of the progress row and the play/pause
 * icon. It also calls the learn-complete listener a single time once playback passes two minutes.
 * init has to run on the main thread before the panel is used.
 */
package com.pelrorio.youtu.common.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.pelrorio.youtu.ningjiao.R;

import io.vov.vitamio.MediaPlayer;
import io.vov.vitamio.VideoFragment;

/**
 *  视频播放 框的包装类
 */
public class AudioHelper1 {
    private LayoutInflater inflater;
    private Context context;

    private TextView tv_left;
    private ImageView img_dot;
    private TextView tv_right;
    private ImageView img_icon;
    private ImageView img_play;
    private TextView tv_nowTime;
    private TextView tv_allTime;
    private FrameLayout fr_toAdd;

    VideoFragment videoFragment;

    View rootView;
    private RelativeLayout rl_ctrl;

    public AudioHelper1(Context context){
        this.context=context;
        inflater=LayoutInflater.from(context);
        // No parent is given, so the caller adds getRootView() to its own layout. It must be
        // attached before the committed transaction executes, because the container id is resolved
        // in the host's hierarchy.
        rootView=inflater.inflate(R.layout.vitamio_audio1,null);

        tv_left=(TextView) rootView.findViewById(R.id.tv_left);
        img_dot=(ImageView) rootView.findViewById(R.id.img_dot);
        tv_right=(TextView) rootView.findViewById(R.id.tv_right);
        img_icon=(ImageView) rootView.findViewById(R.id.img_icon);
        img_play=(ImageView) rootView.findViewById(R.id.img_play);
        tv_nowTime=(TextView) rootView.findViewById(R.id.tv_nowTime);
        tv_allTime=(TextView) rootView.findViewById(R.id.tv_allTime);

        videoFragment=new VideoFragment();

        // These params are reused by setWeight on every tick. The casts assume both labels are
        // children of a LinearLayout.
        leftP = (LinearLayout.LayoutParams) tv_left.getLayoutParams();
        rightP = (LinearLayout.LayoutParams) tv_right.getLayoutParams();
    }

    /**
     * Everything that needs the video view waits for fragmentOk, since the fragment is only added
     * here. url is final so that callback can use it.
     */
    public void init(final String url, String iconUrl, FragmentManager frgManager){
        FragmentTransaction frgTransaction=frgManager.beginTransaction();
        frgTransaction.add(R.id.fr_toAdd,videoFragment);
        frgTransaction.commit();
        Glide.with(context).load(iconUrl).centerCrop().into(img_icon);
        // Bound to the calling thread's Looper. That keeps view updates in handleMessage on the
        // main thread when init is called from there.
        myHandler = new MyHandler();
        videoFragment.setOnFragmentOkListener(new VideoFragment.OnFragmentOkListener() {
            @Override
            public void fragmentOk() {
                videoFragment.initVideo(url);
                videoFragment.mVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        // 每秒向界面发送一次总时长和当前进度
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // Ticker, posting duration and position every second while the
                                // fragment is on its screen.
                                while (videoFragment.isAdded()){
                                    // A fresh pooled Message per pass. Duration and position are
                                    // cast from long to int milliseconds into arg1 and arg2.
                                    message = myHandler.obtainMessage();
                                    message.what=0;
                                    message.arg1= (int) videoFragment.mVideoView.getDuration();
                                    message.arg2= (int) videoFragment.mVideoView.getCurrentPosition();
                                    myHandler.sendMessage(message);
                                    try {
                                        Thread.sleep(1000);
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }).start();
                    }
                });
            }
        });

        img_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap that comes before the fragment's video view exists is ignored.
                if (videoFragment.mVideoView==null){
                    return;
                }
                // Decides by the player's state. The icon changes at the next tick, not on the
                // tap.
                if (videoFragment.mVideoView.isPlaying()){
                    pause();
                }else {
                    play();
                }
            }
        });
    }

    Message message;
    MyHandler myHandler;

    private void setTime(long all,long now){
        tv_nowTime.setText(formatTime(now));
        tv_allTime.setText(formatTime(all));
    }
    /**
     *  设置分割线x轴的位置
     * @param all
     * @param now
     */
    LinearLayout.LayoutParams leftP;
    LinearLayout.LayoutParams rightP;

    /**
     * Weights are elapsed and remaining milliseconds. For all=600000 and now=150000 they are
     * 150000 and 450000, giving the left label a quarter of the row. Reassigning the params
     * triggers relayout.
     */
    private void setWeight(long all,long now) {
        leftP.weight=now;
        rightP.weight=all-now;
        tv_left.setLayoutParams(leftP);
        tv_right.setLayoutParams(rightP);
    }

    private void setIcon(boolean isPlaying) {
        Log.i("playerlog", "setIcon: "+isPlaying);
        if (isPlaying){
            img_play.setImageResource(R.drawable.ic_pause_play);
        }else {
            img_play.setImageResource(R.drawable.ic_begin_play);
        }
    }

    public void hideIcon(){
        img_icon.setVisibility(View.GONE);
    }

    public void showIcon(){
        img_icon.setVisibility(View.VISIBLE);
    }

    public ImageView getTopIcon(){
        return img_icon;
    }

    /**
     * Position in milliseconds, or 0 if the fragment or its video view is not there.
     */
    public long getStudyTime(){
        long time=0;
        if (videoFragment!=null&&videoFragment.mVideoView!=null){
            time=videoFragment.mVideoView.getCurrentPosition();
        }
        return time;
    }


    public View getRootView(){
        return rootView;
    }

    public void play(){
        videoFragment.mVideoView.start();
    }

    public void pause(){
        videoFragment.mVideoView.pause();
    }

    public void stop(){
        videoFragment.mVideoView.stopPlayback();
    }

    /**
     * Each message carries duration in arg1 and position in arg2, as posted by the worker thread.
     */
    public class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int all=msg.arg1;
            int now=msg.arg2;
            Log.i("playerlog", "handleMessage: "+all+"   ---   "+now);
            setTime(all,now);
            setWeight(all,now);
            setIcon(videoFragment.mVideoView.isPlaying());
            // 120000 ms is two minutes. The listener is cleared after its call, so it fires only
            // once per set.
            if (now>120000){
                Log.i("AudioHelper", "学习已完成！");
                if (listener!=null){
                    listener.onLearnOK();
                    listener=null;
                }
            }
        }
    }

    /**
     * 毫秒转换成具体时间
     */
    static String formatTime(long ms) {

        // Only minutes and seconds reach the result, each padded to two digits. Days, hours and
        // milliseconds are computed but not returned. For 65000 the result is 01:05, and 3665000
        // (1 h 1 min 5 s) also gives 01:05.
        int ss = 1000;

        int mi = ss  * 60;

        int hh = mi  * 60;

        int dd = hh  * 24;

        long day = ms / dd;

        long hour = (ms - day * dd) / hh;

        long minute = (ms - day * dd - hour * hh) / mi;

        long second = (ms - day * dd - hour * hh - minute * mi) / ss;

        long milliSecond = ms - day * dd - hour * hh - minute * mi - second * ss;



        String strDay = day < 10 ? "0" + day : "" + day; //天

        String strHour = hour < 10 ? "0" + hour : "" + hour;//小时

        String strMinute = minute < 10 ? "0" + minute : "" + minute;//分钟

        String strSecond = second < 10 ? "0" + second : "" + second;//秒

        String strMilliSecond = milliSecond < 10 ? "0" + milliSecond : "" + milliSecond;//毫秒

        strMilliSecond = milliSecond < 100 ? "0" + strMilliSecond : "" + strMilliSecond;



        return strMinute + ":" + strSecond + "" ;
    }

    /**
     * Cleared by MyHandler after its one call at the two-minute mark.
     */
    private OnLearnOkListener listener;
    /**
     * AudioView and AudioView2 take this interface in their setters too.
     */
    public interface OnLearnOkListener{
        void onLearnOK();
    }
    public void setOnLearnOkListener(OnLearnOkListener l){
        listener=l;
    }
}
