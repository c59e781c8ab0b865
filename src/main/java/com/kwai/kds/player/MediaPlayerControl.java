/*
 * Wraps one platform MediaPlayer behind the PlayerControl and IMediaPlayer interfaces, with the
 * data source fixed at construction. The constructor routes each platform callback through a
 * handler that first updates the shared fields (play state, video size, buffer percent, stall
 * count, prepare time, error code) and then notifies a copy of the matching listener list. Calls
 * are expected in the order prepareAsync, then start, pause or seekTo. The control methods check
 * the state field and skip calls made in the wrong state, while seekTo throws instead.
 * getVodStatJson reads the same fields back as a JSON string.
 */
package com.kwai.kds.player;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.SystemClock;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.kwai.video.cache.AwesomeCacheCallback;
import com.kwai.video.player.IMediaPlayer;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import playerqos.ReleaseCallback;

/**
 * PlayerControl over the platform media player: one source, listeners in lists, the play state,
 * and the playback numbers reported as the VOD stats JSON.
 */
public class MediaPlayerControl implements PlayerControl, IMediaPlayer {
    /**
     * Play states held in state; getPlayerState and getVodStatJson report these numbers as they
     * are.
     */
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;
    public static final int STATE_COMPLETED = 5;
    public static final int STATE_ERROR = 6;
    public static final int STATE_RELEASED = 7;

    /**
     * Created with the object, so setDataSource runs once, in the constructor, and the player is
     * never replaced.
     */
    private final MediaPlayer player = new MediaPlayer();
    private final String source;
    private int state = STATE_IDLE;
    private boolean autoPlay;
    private boolean muted;
    private float leftVolume = 1f;
    private float rightVolume = 1f;
    private int videoWidth;
    private int videoHeight;
    private int bufferPercent;
    private int stallCount;
    private int errorWhat;
    private long prepareStartMs;
    /**
     * -1 until the prepared callback runs; after that it holds the elapsed time from prepareAsync
     * to prepared.
     */
    private long prepareCostMs = -1;
    /**
     * Surface built by setSurfaceTexture; this class releases it when it is replaced or on
     * releaseAsync.
     */
    private Surface textureSurface;

    /**
     * Listeners are kept in lists, so the set methods add rather than replace. Adding the same
     * listener twice makes it called twice, and each remove call drops only one occurrence.
     */
    private final List<OnPreparedListener> preparedListeners = new ArrayList<>();
    private final List<OnCompletionListener> completionListeners = new ArrayList<>();
    private final List<OnErrorListener> errorListeners = new ArrayList<>();
    private final List<OnInfoListener> infoListeners = new ArrayList<>();
    private final List<OnBufferingUpdateListener> bufferingListeners = new ArrayList<>();
    private final List<OnSeekCompleteListener> seekListeners = new ArrayList<>();
    private final List<OnVideoSizeChangedListener> sizeListeners = new ArrayList<>();

    public MediaPlayerControl(Context context, Uri uri) throws java.io.IOException {
        source = String.valueOf(uri);
        // An IOException from setDataSource leaves the constructor before any callback is
        // installed.
        player.setDataSource(context, uri);
        player.setOnPreparedListener(mp -> {
            state = STATE_PREPARED;
            // Both ends use elapsedRealtime, so clock changes do not skew the cost; prepareAsync
            // at 1000 ms and prepared at 1350 ms give 350.
            prepareCostMs = SystemClock.elapsedRealtime() - prepareStartMs;
            // Iterating a copy lets a listener remove itself inside its callback without a
            // ConcurrentModificationException.
            for (OnPreparedListener l : new ArrayList<>(preparedListeners)) {
                l.onPrepared(this);
            }
            // Autoplay runs after the listeners, so they see PREPARED before start moves the state
            // to PLAYING.
            if (autoPlay) {
                start();
            }
        });
        player.setOnCompletionListener(mp -> {
            // While looping, playback goes on and the state stays PLAYING. After an unhandled
            // error the platform also calls completion, and the ERROR state is kept so start
            // cannot resume from it.
            if (!player.isLooping() && state != STATE_ERROR) {
                state = STATE_COMPLETED;
            }
            for (OnCompletionListener l : new ArrayList<>(completionListeners)) {
                l.onCompletion(this);
            }
        });
        player.setOnErrorListener((mp, what, extra) -> {
            state = STATE_ERROR;
            errorWhat = what;
            boolean handled = false;
            for (OnErrorListener l : new ArrayList<>(errorListeners)) {
                // The non-short-circuit |= calls every listener, and the error counts as handled
                // if any of them returns true.
                handled |= l.onError(this, what, extra);
            }
            return handled;
        });
        player.setOnInfoListener((mp, what, extra) -> {
            // Each BUFFERING_START counts as one stall in the stats; the end of buffering is not
            // counted.
            if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                stallCount++;
            }
            boolean handled = false;
            for (OnInfoListener l : new ArrayList<>(infoListeners)) {
                handled |= l.onInfo(this, what, extra);
            }
            return handled;
        });
        player.setOnBufferingUpdateListener((mp, percent) -> {
            bufferPercent = percent;
            for (OnBufferingUpdateListener l : new ArrayList<>(bufferingListeners)) {
                l.onBufferingUpdate(this, percent);
            }
        });
        player.setOnSeekCompleteListener(mp -> {
            for (OnSeekCompleteListener l : new ArrayList<>(seekListeners)) {
                l.onSeekComplete(this);
            }
        });
        player.setOnVideoSizeChangedListener((mp, width, height) -> {
            videoWidth = width;
            videoHeight = height;
            for (OnVideoSizeChangedListener l : new ArrayList<>(sizeListeners)) {
                // A 1:1 sample aspect ratio is passed, matching getVideoSarNum and getVideoSarDen.
                l.onVideoSizeChanged(this, width, height, 1, 1);
            }
        });
    }

    @Override
    public void prepareAsync() {
        // Only a call made from IDLE starts preparing; repeat calls are ignored.
        if (state == STATE_IDLE) {
            state = STATE_PREPARING;
            prepareStartMs = SystemClock.elapsedRealtime();
            player.prepareAsync();
        }
    }

    @Override
    public void start() {
        // From COMPLETED the platform player starts again from the beginning.
        if (state == STATE_PREPARED || state == STATE_PAUSED || state == STATE_COMPLETED) {
            player.start();
            state = STATE_PLAYING;
        }
    }

    @Override
    public void pause() {
        if (state == STATE_PLAYING) {
            player.pause();
            state = STATE_PAUSED;
        }
    }

    @Override
    public void setAutoPlay(boolean isAutoPlay) {
        // The flag is read only in the prepared callback, so it must be set before preparing
        // finishes to have an effect.
        autoPlay = isAutoPlay;
    }

    @Override
    public void setPlayerMute(boolean isMute) {
        // Muting keeps the stored volumes, so unmuting restores them.
        muted = isMute;
        applyVolume();
    }

    @Override
    public void setScreenOnWhilePlaying(boolean screenOnWhilePlaying) {
        player.setScreenOnWhilePlaying(screenOnWhilePlaying);
    }

    @Override
    public int getVideoHeight() {
        return videoHeight;
    }

    @Override
    public int getVideoSarNum() {
        return 1;
    }

    @Override
    public int getVideoSarDen() {
        return 1;
    }

    @Override
    public int getVideoWidth() {
        return videoWidth;
    }

    @Override
    public void setOnPreparedListener(OnPreparedListener listener) {
        preparedListeners.add(listener);
    }

    @Override
    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener) {
        sizeListeners.add(listener);
    }

    @Override
    public void setSurface(Surface surface) {
        // Calls made after releaseAsync are dropped rather than reaching the released player.
        if (state != STATE_RELEASED) {
            player.setSurface(surface);
        }
    }

    @Override
    public void setSurfaceTexture(SurfaceTexture st) {
        // The old surface is released only after the player has switched to the new one; passing
        // null detaches the player and still releases the old surface.
        Surface old = textureSurface;
        textureSurface = st == null ? null : new Surface(st);
        setSurface(textureSurface);
        if (old != null) {
            old.release();
        }
    }

    @Override
    public void setDisplay(SurfaceHolder holder) {
        if (state != STATE_RELEASED) {
            player.setDisplay(holder);
        }
    }

    @Override
    public long getCurrentPosition() {
        // Outside the playback states this reports 0 instead of querying the player.
        return isInPlaybackState() ? player.getCurrentPosition() : 0;
    }

    @Override
    public int getPlayerState() {
        return state;
    }

    @Override
    public void setVolume(float left, float right) {
        leftVolume = left;
        rightVolume = right;
        applyVolume();
    }

    private void applyVolume() {
        if (state != STATE_RELEASED) {
            // Muting sends 0 for both channels without changing leftVolume or rightVolume.
            player.setVolume(muted ? 0f : leftVolume, muted ? 0f : rightVolume);
        }
    }

    @Override
    public void seekTo(long positionMs) throws IllegalStateException {
        if (!isInPlaybackState()) {
            throw new IllegalStateException("seek before prepared, state " + state);
        }
        // The platform takes an int of milliseconds, so the long position is narrowed here.
        player.seekTo((int) positionMs);
    }

    @Override
    public void releaseAsync(ReleaseCallback releaseCallback) {
        // Second and later calls return at once, so the callback runs at most once per instance.
        if (state == STATE_RELEASED) {
            return;
        }
        // The state changes on the calling thread so that later calls are skipped at once, while
        // the blocking release runs on its own thread.
        state = STATE_RELEASED;
        Surface surface = textureSurface;
        textureSurface = null;
        // The callback runs on this thread with null, after both the player and the surface are
        // released.
        new Thread(() -> {
            player.release();
            if (surface != null) {
                surface.release();
            }
            if (releaseCallback != null) {
                releaseCallback.onRelease(null);
            }
        }, "kds-player-release").start();
    }

    @Override
    public void setOnCompletionListener(OnCompletionListener listener) {
        completionListeners.add(listener);
    }

    @Override
    public void removeOnCompletionListener(OnCompletionListener listener) {
        completionListeners.remove(listener);
    }

    @Override
    public void setOnErrorListener(OnErrorListener listener) {
        errorListeners.add(listener);
    }

    @Override
    public void removeOnErrorListener(OnErrorListener listener) {
        errorListeners.remove(listener);
    }

    @Override
    public void setOnInfoListener(OnInfoListener listener) {
        infoListeners.add(listener);
    }

    @Override
    public void removeOnInfoListener(OnInfoListener listener) {
        infoListeners.remove(listener);
    }

    @Override
    public void setOnBufferingUpdateListener(OnBufferingUpdateListener listener) {
        bufferingListeners.add(listener);
    }

    @Override
    public void setOnSeekCompleteListener(OnSeekCompleteListener listener) {
        seekListeners.add(listener);
    }

    @Override
    public void setLooping(boolean looping) {
        if (state != STATE_RELEASED) {
            player.setLooping(looping);
        }
    }

    /** The platform player has no media cache; download progress is never reported. */
    @Override
    public void setAwesomeCacheCallback(AwesomeCacheCallback callback) {
    }

    /**
     * Builds a snapshot from fields set by the callbacks. Duration and position are 0 outside the
     * playback states, prepare_cost_ms is -1 until preparing finishes, and error_code is 0 until
     * an error arrives. A failed put returns an empty string.
     */
    @Override
    public String getVodStatJson() {
        JSONObject stats = new JSONObject();
        try {
            stats.put("url", source);
            stats.put("state", state);
            stats.put("duration", getDuration());
            stats.put("position", getCurrentPosition());
            stats.put("width", videoWidth);
            stats.put("height", videoHeight);
            stats.put("buffer_percent", bufferPercent);
            stats.put("stall_count", stallCount);
            stats.put("prepare_cost_ms", prepareCostMs);
            stats.put("error_code", errorWhat);
        } catch (JSONException e) {
            return "";
        }
        return stats.toString();
    }

    @Override
    public long getDuration() {
        return isInPlaybackState() ? player.getDuration() : 0;
    }

    @Override
    public void setVideoScalingMode(int mode) {
        if (state != STATE_RELEASED) {
            player.setVideoScalingMode(mode);
        }
    }

    @Override
    public void removeOnPreparedListener(OnPreparedListener listener) {
        preparedListeners.remove(listener);
    }

    @Override
    public void removeOnBufferingUpdateListener(OnBufferingUpdateListener listener) {
        bufferingListeners.remove(listener);
    }

    @Override
    public void removeOnSeekCompleteListener(OnSeekCompleteListener listener) {
        seekListeners.remove(listener);
    }

    /** Shows the next frame while paused: a short seek ahead of the current position. */
    @Override
    public void stepFrame() {
        if (state == STATE_PAUSED) {
            // The step is a fixed 40 ms whatever the frame rate, and its end is reported through
            // the seek listeners.
            player.seekTo(player.getCurrentPosition() + 40);
        }
    }

    @Override
    public void removeOnVideoSizeChangedListener(OnVideoSizeChangedListener listener) {
        sizeListeners.remove(listener);
    }

    @Override
    public void setAudioStreamType(int audioStreamType) {
        // The stream type is applied only before preparing; later calls are ignored.
        if (state == STATE_IDLE) {
            player.setAudioStreamType(audioStreamType);
        }
    }

    /**
     * States in which position and duration are read from the player and seekTo is allowed.
     */
    public boolean isInPlaybackState() {
        return state == STATE_PREPARED || state == STATE_PLAYING || state == STATE_PAUSED
                || state == STATE_COMPLETED;
    }
}
