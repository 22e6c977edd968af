/*
 * Plays a url with the platform MediaPlayer, using the music stream and synchronous preparation.
 * It keeps the observer list, the learn-complete listener and a once-a-second Task posting to
 * MyHandler, the same shape as AudioView. realese clears the handler and the task.
 */
package com.pelrorio.youtu.common.widget;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.pelrorio.youtu.ningjiao.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class AudioView2 implements ICtrlLitener,MediaPlayer.OnBufferingUpdateListener,MediaPlayer.OnCompletionListener,MediaPlayer.OnPreparedListener {
    private Context context;
    private View rootView;
    MediaPlayer mediaPlayer;
    Message message;
    MyHandler myHandler;
    Task task;
    List<IProgressListener> observers=new ArrayList<>();

    public AudioView2(Context context) {
        this.context = context;
        rootView=LayoutInflater.from(context).inflate(R.layout.video_view,null);
    }

    public void addObserver(IProgressListener listener){
        observers.add(listener);
    }


    /**
     * Listeners and stream type are set before reset. reset returns the player to its idle state,
     * which setDataSource needs.
     */
    public void init(final String url, FragmentManager frgManager) {
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setOnBufferingUpdateListener(this);
        mediaPlayer.setOnPreparedListener(this);

        mediaPlayer.reset();
        try {
            mediaPlayer.setDataSource(url);
            // prepare blocks the calling thread until the media is ready or fails.
            mediaPlayer.prepare();
        } catch (IOException e) {
            // An IOException from setDataSource or prepare is only printed. The handler and task
            // below are still set up.
            e.printStackTrace();
        }


        myHandler=new MyHandler();
        task=null;
        task =new Task();
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {

    }

    @Override
    public void onCompletion(MediaPlayer mp) {

    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // Playback starts as soon as preparation completes, with no user action.
        mp.start();
    }

    // 每秒向 myHandler 发送一次刷新消息
    class Task extends Thread{
        @Override
        public void run() {
            // myHandler is read on every pass, so after realese nulls it the loop keeps sleeping
            // but posts nothing.
            while (true){
                try {
                    if (myHandler!=null){
                        myHandler.sendEmptyMessage(0);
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

    }

    @Override
    public void pause() {
        for (IProgressListener observer:observers){
            if (observer!=null){
            }
        }
    }

    @Override
    public void start(){
        for (IProgressListener observer:observers){
            if (observer!=null){
            }
        }
    }

    @Override
    public boolean isPlaying() {
        return false;
    }

    public class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what==0){
                long now = 0;
                if (now>120000 ){
                    if (oklistener!=null){
                        Log.i("AudioView", "学习已完成！");
                        oklistener.onLearnOK();
                        oklistener=null;
                    }

                }
                for (IProgressListener observer:observers){
                    if (observer!=null){
                    }
                }
            }
        }
    }

    private AudioHelper1.OnLearnOkListener oklistener;
    public interface OnLearnOkListener{
        void onLearnOK();
    }
    public void setOnLearnOkListener(AudioHelper1.OnLearnOkListener l){
        oklistener=l;
    }

    /**
     * Nulling myHandler is what stops Task from posting, since Task checks that field and not
     * task.
     */
    public void realese(){
        if (myHandler!=null){
            myHandler=null;
        }
        if (task!=null){
            task=null;
        }
    }
}
