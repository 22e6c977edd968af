/*
 * Plays a url in a VideoFragment hosted in the video_view layout and pushes progress to registered
 * IProgressListener observers. Once the media is prepared, init starts a Task thread that posts an
 * empty message to MyHandler every second. Each tick sends the duration and position to the
 * observers and calls the learn-complete listener once past two minutes. start and pause also
 * notify the observers at once. realese clears the handler, fragment and task so ticking stops.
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

import com.pelrorio.youtu.ningjiao.R;

import io.vov.vitamio.MediaPlayer;
import io.vov.vitamio.VideoFragment;

import java.util.ArrayList;
import java.util.List;

public class AudioView implements ICtrlLitener{
    private Context context;
    View rootView;// 播放窗口的rootview
    VideoFragment videoFragment;// 视频播放主体
    Message message;
    MyHandler myHandler;
    /**
     * volatile so the running Task sees realese or a later init replace this field, and leaves its
     * loop.
     */
    volatile Task task;
    /**
     * Observers are never removed here; null entries are skipped at each notification.
     */
    List<IProgressListener> observers=new ArrayList<>();

    public AudioView(Context context) {
        this.context = context;
        rootView=LayoutInflater.from(context).inflate(R.layout.video_view,null);
    }

    public void addObserver(IProgressListener listener){
        observers.add(listener);
    }


    /**
     * Each call makes a new fragment and a new Task. Replacing task ends any earlier Task at its
     * next check.
     */
    public void init(final String url, FragmentManager frgManager) {
        videoFragment = new VideoFragment();
        FragmentTransaction frgTransaction=frgManager.beginTransaction();
        frgTransaction.add(R.id.rel_video_container,videoFragment);

        frgTransaction.commit();
        myHandler=new MyHandler();
        videoFragment.isComeToPlay=false;
        task=null;
        task =new Task();
        videoFragment.setOnFragmentOkListener(new VideoFragment.OnFragmentOkListener() {
            @Override
            public void fragmentOk() {
                videoFragment.initVideo(url);
                videoFragment.mVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        // The ticker starts only when the media is prepared, so observers get no
                        // ticks before then.
                        task.start();
                    }
                });
            }
        });
    }

    // 每秒向 myHandler 发送一次刷新消息
    class Task extends Thread{
        @Override
        public void run() {
            // The loop ends once this is no longer the view's task (realese, or init again).
            while (task==this){
                try {
                    // Read once into a local, so a realese between the null check and the send
                    // cannot clear it mid-call.
                    MyHandler handler=myHandler;
                    if (handler!=null){
                        handler.sendEmptyMessage(0);
                    }
                    sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public View getRootView(){
        return rootView;
    }

    @Override
    public void begin() {

    }

    @Override
    public void stop(){
        videoFragment.mVideoView.stopPlayback();
    }

    @Override
    public void pause() {
        // Observers get the paused position at once instead of at the next tick.
        videoFragment.mVideoView.pause();
        for (IProgressListener observer:observers){
            if (observer!=null){
                observer.onProgress(videoFragment.mVideoView.getDuration(),videoFragment.mVideoView.getCurrentPosition());
            }
        }
    }

    @Override
    public void start(){
        videoFragment.mVideoView.start();
        for (IProgressListener observer:observers){
            if (observer!=null){
                observer.onProgress(videoFragment.mVideoView.getDuration(),videoFragment.mVideoView.getCurrentPosition());
            }
        }
    }

    @Override
    public boolean isPlaying() {
        return videoFragment.mVideoView.isPlaying();
    }

    public class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what==0 && videoFragment!=null){
                // Past 120000 ms (two minutes) the learn-complete listener is called, then cleared
                // so it runs only once.
                if (videoFragment.mVideoView.getCurrentPosition()>120000 ){
                    if (oklistener!=null){
                        Log.i("AudioView", "学习已完成！");
                        oklistener.onLearnOK();
                        oklistener=null;
                    }

                }
                for (IProgressListener observer:observers){
                    if (observer!=null){
                        observer.onProgress(videoFragment.mVideoView.getDuration(),videoFragment.mVideoView.getCurrentPosition());
                    }
                }
            }
        }
    }

    private AudioHelper1.OnLearnOkListener oklistener;
    public interface OnLearnOkListener{
        void onLearnOK();
    }
    /**
     * Takes AudioHelper1's listener type, which is also the type stored in oklistener.
     */
    public void setOnLearnOkListener(AudioHelper1.OnLearnOkListener l){
        oklistener=l;
    }

    /**
     * Nulling the handler makes the Task skip posting, and nulling the task ends its loop; a message
     * still queued finds videoFragment null and is skipped.
     */
    public void realese(){
        if (myHandler!=null){
            myHandler=null;
        }
        if (videoFragment!=null){
            videoFragment=null;
        }
        if (task!=null){
            task=null;
        }
    }
}
