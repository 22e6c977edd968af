package io.vov.vitamio.widget;

// Plain stand-in for the (customised) Vitamio VideoView: a view that draws nothing over the stand-in
// MediaPlayer. A new source is prepared, reported to the OnPreparedListener and then played at once;
// every start that begins playing is reported to the OnStartListener. Once stopped, or taken off the
// window (as the real view's surface goes away with its screen), it releases the player and calls
// no listener.

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;

import io.vov.vitamio.MediaPlayer;

/**
 * A plain View here; Vitamio's VideoView is a SurfaceView that the player draws into.
 */
public class VideoView extends View {

    public interface OnStartListener {
        void videoStart();
    }

    // Read by the app's progress threads too.
    private volatile MediaPlayer player;
    private MediaPlayer.OnPreparedListener onPreparedListener;
    private MediaPlayer.OnCompletionListener onCompletionListener;
    private OnStartListener onStartListener;

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVideoPath(String path) {
        setVideoURI(Uri.parse(path));
    }

    public void setVideoURI(Uri uri) {
        stopPlayback();
        MediaPlayer mp = new MediaPlayer(getContext());
        mp.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                if (onPreparedListener != null) {
                    onPreparedListener.onPrepared(mp);
                }
                start();
            }
        });
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (onCompletionListener != null) {
                    onCompletionListener.onCompletion(mp);
                }
            }
        });
        mp.setDataSource(uri.toString());
        player = mp;
        mp.prepareAsync();
    }

    public void setOnPreparedListener(MediaPlayer.OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    public void setOnCompletionListener(MediaPlayer.OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    public void setOnStartListener(OnStartListener listener) {
        onStartListener = listener;
    }

    /** The app hides the controller and drives playback itself. */
    public void setMediaController(MediaController controller) {
    }

    /** With no picture there is nothing to resize. */
    public void setVideoLayout(int layout, float aspectRatio) {
    }

    public void start() {
        MediaPlayer mp = player;
        if (mp == null || mp.isPlaying()) {
            return;
        }
        mp.start();
        if (mp.isPlaying() && onStartListener != null) {
            onStartListener.videoStart();
        }
    }

    public void pause() {
        MediaPlayer mp = player;
        if (mp != null) {
            mp.pause();
        }
    }

    public void stopPlayback() {
        MediaPlayer mp = player;
        if (mp != null) {
            mp.release();
            player = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopPlayback();
    }

    public boolean isPlaying() {
        MediaPlayer mp = player;
        return mp != null && mp.isPlaying();
    }

    public long getDuration() {
        MediaPlayer mp = player;
        return mp == null ? 0 : mp.getDuration();
    }

    public long getCurrentPosition() {
        MediaPlayer mp = player;
        return mp == null ? 0 : mp.getCurrentPosition();
    }
}
