package io.vov.vitamio;

// Plain stand-in for the Vitamio media player (io.vov.vitamio.MediaPlayer): it decodes and shows
// nothing. Every source "plays" as a clip of CLIP_LENGTH ms on the main looper's clock: prepareAsync
// prepares it shortly after, start and pause move its position, and the end calls the completion
// listener; listeners run on the main thread.

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

public class MediaPlayer {
    /** Length of every clip in ms; longer than the two minutes after which the app counts a course learned. */
    public static final long CLIP_LENGTH = 150000;
    private static final long OPEN_TIME = 500;

    public interface OnPreparedListener {
        void onPrepared(MediaPlayer mp);
    }

    public interface OnCompletionListener {
        void onCompletion(MediaPlayer mp);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnPreparedListener onPreparedListener;
    private OnCompletionListener onCompletionListener;
    private String path;
    private boolean prepared;
    private boolean playing;
    // Position reached when play last started (or the position itself while not playing).
    private long position;
    // Main looper clock when play last started.
    private long startedAt;

    private final Runnable prepare = new Runnable() {
        @Override
        public void run() {
            synchronized (MediaPlayer.this) {
                prepared = true;
                position = 0;
            }
            Log.i("Vitamio", "prepared " + path);
            if (onPreparedListener != null) {
                onPreparedListener.onPrepared(MediaPlayer.this);
            }
        }
    };

    private final Runnable complete = new Runnable() {
        @Override
        public void run() {
            synchronized (MediaPlayer.this) {
                playing = false;
                position = CLIP_LENGTH;
            }
            if (onCompletionListener != null) {
                onCompletionListener.onCompletion(MediaPlayer.this);
            }
        }
    };

    public MediaPlayer(Context context) {
    }

    public void setDataSource(String path) {
        this.path = path;
    }

    public void prepareAsync() {
        // Always prepares after the fixed OPEN_TIME, whatever the path; Vitamio's player opens the
        // source and can report an error instead.
        handler.postDelayed(prepare, OPEN_TIME);
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    /** Plays on from the current position, or from the start once the clip has ended. */
    public synchronized void start() {
        if (!prepared || playing) {
            return;
        }
        if (position >= CLIP_LENGTH) {
            position = 0;
        }
        playing = true;
        startedAt = SystemClock.uptimeMillis();
        handler.postDelayed(complete, CLIP_LENGTH - position);
    }

    public synchronized void pause() {
        if (playing) {
            position = getCurrentPosition();
            playing = false;
            handler.removeCallbacks(complete);
        }
    }

    /** Stops for good: the player is no longer prepared and reports no clip. */
    public synchronized void release() {
        handler.removeCallbacks(prepare);
        handler.removeCallbacks(complete);
        prepared = false;
        playing = false;
        position = 0;
    }

    public synchronized boolean isPlaying() {
        return playing;
    }

    public synchronized long getDuration() {
        return prepared ? CLIP_LENGTH : 0;
    }

    public synchronized long getCurrentPosition() {
        if (!playing) {
            return position;
        }
        return Math.min(CLIP_LENGTH, position + SystemClock.uptimeMillis() - startedAt);
    }
}
