/*
 * Plays one video full screen: onCreate sets the title and gives the path to the VideoView,
 * onResume starts or resumes playback and onPause pauses it, so playback follows the screen's
 * visibility. Reaching the end sets RESULT_OK and closes the screen.
 */
package com.pelrorio.youtu.classroom.activity;

import android.os.Bundle;
import android.view.WindowManager;
import android.widget.TextView;

import com.pelrorio.youtu.common.BaseActivity;
import com.pelrorio.youtu.ningjiao.R;

import io.vov.vitamio.MediaPlayer;
import io.vov.vitamio.widget.VideoView;

/**
 * 视频播放: plays extra "urlpath" full screen under extra "title"; returns RESULT_OK once the
 * video has played to its end. Back leaves without a result.
 */
public class VideoPlayActivity extends BaseActivity {

    private VideoView videoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status bar for the whole of playback.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_video_play);

        ((TextView) findViewById(R.id.tv_video_title)).setText(getIntent().getStringExtra("title"));
        videoView = (VideoView) findViewById(R.id.vv_video_play);
        // Only the video's natural end reports RESULT_OK; leaving any other way keeps the default
        // result.
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                setResult(RESULT_OK);
                finish();
            }
        });
        videoView.setVideoPath(getIntent().getStringExtra("urlpath"));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate has set the path, and again each time the screen comes back.
        videoView.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        videoView.pause();
    }
}
