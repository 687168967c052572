// Stand-in for ExoPlayer 2 (SimpleExoPlayer): a player with no decoder. prepare() moves it to
// STATE_BUFFERING, then to STATE_READY on the main thread; it renders nothing and never ends.
package com.google.android.exoplayer2;

import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.source.MediaSource;

import java.util.ArrayList;
import java.util.List;

public class SimpleExoPlayer implements Player {

    private final List<EventListener> listeners = new ArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private int playbackState = STATE_IDLE;
    private boolean playWhenReady;

    SimpleExoPlayer() {
    }

    public void prepare(MediaSource mediaSource) {
        setState(STATE_BUFFERING);
        main.post(() -> {
            if (playbackState == STATE_BUFFERING) {
                setState(STATE_READY);
            }
        });
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    /** Playback never ends, so there is nothing to repeat. */
    public void setRepeatMode(int repeatMode) {
    }

    public void addListener(EventListener listener) {
        listeners.add(listener);
    }

    public void removeListener(EventListener listener) {
        listeners.remove(listener);
    }

    public int getPlaybackState() {
        return playbackState;
    }

    /** Nothing is decoded, so there is no position to move. */
    public void seekTo(long positionMs) {
    }

    public void release() {
        playbackState = STATE_IDLE;
        listeners.clear();
    }

    private void setState(int state) {
        playbackState = state;
        for (EventListener listener : new ArrayList<>(listeners)) {
            listener.onPlayerStateChanged(playWhenReady, state);
        }
    }
}
