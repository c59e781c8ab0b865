/*
 * Drives one MediaPlayerControl drawn onto a TextureView for a React Native page. loadSource
 * replaces the player and wires its callbacks to JS events through send. Each prop setter stores
 * its value in a field and pushes it to the player right away when one exists; onPrepared, the
 * surface callbacks and host resume apply the stored values to a player or surface that arrives
 * later. Progress events come from a runnable reposted on the main handler while playback runs,
 * and the React host lifecycle pauses, resumes and finally frees the player.
 */
package com.kwai.kds.player;

import android.content.ContentResolver;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Surface;
import android.view.TextureView;
import android.widget.FrameLayout;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.LifecycleEventListener;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.events.RCTEventEmitter;

import java.util.HashMap;
import java.util.Map;

import logging.Logger2;

/**
 * The "KwaiPlayerView" of React Native pages: plays one source on a texture, applies the props
 * (paused, repeat, volume, muted, stereo pan, seek, resize mode, keep-awake) and sends the player
 * events to JS (load start, load, progress, seek, end, error, stalled/resume, ready for display).
 */
public class KwaiPlayerView extends FrameLayout implements TextureView.SurfaceTextureListener,
        LifecycleEventListener {
    private static final String TAG = "react-native-kwai-player";
    /**
     * setResizeModeModifier parses these values from its string prop; applyResizeMode treats every
     * value other than RESIZE_FILL as aspect.
     */
    public static final int RESIZE_FILL = 1;
    public static final int RESIZE_ASPECT = 2;

    private final ThemedReactContext reactContext;
    private final HashMap<String, String> rnVersionParams;
    private final TextureView textureView;
    /**
     * Uses the main looper, so progress events and their reposting run on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaPlayerControl player;
    private Surface surface;
    private String uri;

    private boolean paused;
    private boolean repeat;
    private boolean muted;
    private float volume = 1f;
    private float stereoPan;
    private int resizeMode = RESIZE_ASPECT;
    private boolean preventsDisplaySleep = true;
    private boolean playInBackground;
    private boolean showNextFrameInPause;
    private boolean tapForDismiss;
    private boolean useHardDecode;
    private long progressUpdateIntervalMs = 250;
    /**
     * Seek position in ms that waits for the player to be ready; -1 means no seek is pending.
     */
    private long pendingSeekMs = -1;

    private final Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            // Progress is sent only while playing, but the runnable reposts itself in any state
            // until applyPaused or releasePlayer removes it. Positions go out in seconds, so 1500
            // ms is sent as 1.5.
            if (player != null && player.getPlayerState() == MediaPlayerControl.STATE_PLAYING) {
                WritableMap event = Arguments.createMap();
                event.putDouble("currentTime", player.getCurrentPosition() / 1000.0);
                event.putDouble("seekableDuration", player.getDuration() / 1000.0);
                send(KwaiPlayerConsts.Events.EVENT_PROGRESS, event);
            }
            handler.postDelayed(this, progressUpdateIntervalMs);
        }
    };

    public KwaiPlayerView(ThemedReactContext context, HashMap<String, String> rnVersionParams) {
        super(context);
        this.reactContext = context;
        this.rnVersionParams = rnVersionParams;
        textureView = new TextureView(context);
        textureView.setSurfaceTextureListener(this);
        addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        context.addLifecycleEventListener(this);
        // With tapForDismiss on, a tap pauses playback and sends the end event as if playback had
        // finished; otherwise the tap does nothing here.
        setOnClickListener(v -> {
            if (this.tapForDismiss) {
                setPausedModifier(true);
                send(KwaiPlayerConsts.Events.EVENT_END, Arguments.createMap());
            }
        });
    }

    public Map<String, String> getRnVersionParams() {
        return rnVersionParams;
    }

    /** Plays a new source; an empty uri only drops the current one. */
    public void loadSource(String uri, boolean shouldCache, String type, boolean isNetwork, boolean isAsset,
            int alphaType, boolean isRawResource) {
        // The old player is released first, so a view has at most one player, and an empty or
        // failed load leaves it with none.
        releasePlayer();
        this.uri = uri;
        // The uri is stored even when empty, so getUri reflects the drop.
        if (TextUtils.isEmpty(uri)) {
            return;
        }
        Uri source;
        // Network and plain sources are parsed as given and asset names are placed under the app's
        // asset folder. A raw name is looked up as a raw resource of the app package and becomes
        // an android.resource uri holding its numeric id.
        if (isNetwork) {
            source = Uri.parse(uri);
        } else if (isAsset) {
            source = Uri.parse("file:///android_asset/" + uri);
        } else if (isRawResource) {
            int id = getResources().getIdentifier(uri, "raw", getContext().getPackageName());
            source = new Uri.Builder().scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
                    .authority(getContext().getPackageName()).appendPath(String.valueOf(id)).build();
        } else {
            source = Uri.parse(uri);
        }
        WritableMap start = Arguments.createMap();
        start.putString("uri", uri);
        start.putString("type", type);
        start.putBoolean("isNetwork", isNetwork);
        send(KwaiPlayerConsts.Events.EVENT_LOAD_START, start);
        // If the constructor fails, JS gets an unknown media error and player stays null.
        try {
            player = new MediaPlayerControl(getContext(), source);
        } catch (Exception e) {
            Logger2.log(TAG, "load source failed: " + e);
            sendError(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
            return;
        }
        // The listeners capture this instance, so each callback refers to the player it was set on
        // even after the player field changes.
        MediaPlayerControl current = player;
        current.setOnPreparedListener(mp -> onPrepared(current));
        current.setOnCompletionListener(mp -> {
            // When looping, completion sends no end event.
            if (!repeat) {
                setKeepScreenOn(false);
                send(KwaiPlayerConsts.Events.EVENT_END, Arguments.createMap());
            }
        });
        current.setOnErrorListener((mp, what, extra) -> {
            sendError(what, extra);
            return true;
        });
        current.setOnInfoListener((mp, what, extra) -> {
            if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                send(KwaiPlayerConsts.Events.EVENT_STALLED, Arguments.createMap());
            } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                send(KwaiPlayerConsts.Events.EVENT_RESUME, Arguments.createMap());
            } else if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                send(KwaiPlayerConsts.Events.EVENT_READY_FOR_DISPLAY, Arguments.createMap());
            }
            return false;
        });
        current.setOnSeekCompleteListener(mp -> {
            WritableMap event = Arguments.createMap();
            event.putDouble("currentTime", current.getCurrentPosition() / 1000.0);
            send(KwaiPlayerConsts.Events.EVENT_SEEK, event);
        });
        current.setOnVideoSizeChangedListener((mp, width, height, sarNum, sarDen) -> applyResizeMode());
        // A surface that already exists is attached now; otherwise onSurfaceTextureAvailable
        // attaches it later.
        if (surface != null) {
            current.setSurface(surface);
        }
        // The stored props go on before prepareAsync, so the new player starts with the current
        // looping, autoplay and volume state.
        current.setLooping(repeat);
        current.setAutoPlay(!paused);
        applyVolume();
        current.prepareAsync();
    }

    private void onPrepared(MediaPlayerControl current) {
        // A prepared callback from a player that has since been replaced is ignored.
        if (current != player) {
            return;
        }
        WritableMap event = Arguments.createMap();
        event.putDouble("duration", current.getDuration() / 1000.0);
        event.putDouble("currentTime", current.getCurrentPosition() / 1000.0);
        WritableMap size = Arguments.createMap();
        size.putInt("width", current.getVideoWidth());
        size.putInt("height", current.getVideoHeight());
        event.putMap("naturalSize", size);
        send(KwaiPlayerConsts.Events.EVENT_LOAD, event);
        // A seek requested before preparation runs once here and is then cleared.
        if (pendingSeekMs >= 0) {
            current.seekTo(pendingSeekMs);
            pendingSeekMs = -1;
        }
        // applyPaused then starts or pauses playback according to the paused prop and starts
        // progress updates.
        applyPaused();
        applyResizeMode();
    }

    private void sendError(int what, int extra) {
        WritableMap error = Arguments.createMap();
        error.putInt("what", what);
        error.putInt("extra", extra);
        WritableMap event = Arguments.createMap();
        event.putMap("error", error);
        send(KwaiPlayerConsts.Events.EVENT_ERROR, event);
    }

    private void send(KwaiPlayerConsts.Events event, WritableMap data) {
        // Events are dropped when no React instance is active; otherwise they go to this view's
        // id, named by the event constant's string form.
        if (reactContext.hasActiveReactInstance()) {
            reactContext.getJSModule(RCTEventEmitter.class).receiveEvent(getId(), event.toString(), data);
        }
    }

    public void setUseHardDecode(boolean useHardDecode) {
        // The platform player picks its decoder itself; the wish is only kept.
        this.useHardDecode = useHardDecode;
    }

    public void setResizeModeModifier(String resizeModeOrdinal) {
        try {
            // The prop arrives as a numeric string; anything that doesn't parse falls back to
            // aspect.
            resizeMode = Integer.parseInt(resizeModeOrdinal);
        } catch (NumberFormatException e) {
            resizeMode = RESIZE_ASPECT;
        }
        applyResizeMode();
    }

    /** Fill stretches the video over the view; aspect keeps its ratio, centred. */
    private void applyResizeMode() {
        if (player == null) {
            return;
        }
        player.setVideoScalingMode(resizeMode == RESIZE_FILL ? MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT
                : MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);
        int videoWidth = player.getVideoWidth();
        int videoHeight = player.getVideoHeight();
        int viewWidth = getWidth();
        int viewHeight = getHeight();
        Matrix matrix = new Matrix();
        // For aspect, the texture, which fills the view by default, is scaled back to the video's
        // ratio around the centre. A 1920x1080 video in a 1080x1920 view gives scale = min(0.5625,
        // 1.78) = 0.5625, then sx = 1 and sy ≈ 0.316, so the frame is 1080x607.5 and centred.
        // Fill, or any unknown size, keeps the identity matrix.
        if (resizeMode != RESIZE_FILL && videoWidth > 0 && videoHeight > 0 && viewWidth > 0 && viewHeight > 0) {
            float scale = Math.min(viewWidth / (float) videoWidth, viewHeight / (float) videoHeight);
            float sx = videoWidth * scale / viewWidth;
            float sy = videoHeight * scale / viewHeight;
            matrix.setScale(sx, sy, viewWidth / 2f, viewHeight / 2f);
        }
        textureView.setTransform(matrix);
    }

    public void setPreventsDisplaySleepDuringVideoPlaybackModifier(boolean preventsSleep) {
        preventsDisplaySleep = preventsSleep;
        // The screen stays on only while a player exists and is not paused.
        setKeepScreenOn(preventsSleep && !paused && player != null);
    }

    public void setVolumeModifier(float volume) {
        this.volume = volume;
        applyVolume();
    }

    /** Pan from -1 (left only) to 1 (right only) over the volume. */
    public void setStereoPan(float stereoPan) {
        this.stereoPan = stereoPan;
        applyVolume();
    }

    private void applyVolume() {
        if (player == null) {
            return;
        }
        // Pan lowers only the opposite channel: volume 1 with pan 0.5 gives left 0.5 and right 1,
        // pan -0.5 gives left 1 and right 0.5, and pan 0 leaves both at the volume.
        float left = volume * (1f - Math.max(0f, stereoPan));
        float right = volume * (1f + Math.min(0f, stereoPan));
        player.setVolume(left, right);
        player.setPlayerMute(muted);
    }

    public void setMutedModifier(boolean muted) {
        this.muted = muted;
        applyVolume();
    }

    /** Seeks to the given second; before the source is prepared the seek waits for it. */
    public void seekTo(float seconds) {
        // Seconds become whole ms, so 2.5 becomes 2500; fractions of a ms are cut off.
        long positionMs = (long) (seconds * 1000);
        if (player != null && player.isInPlaybackState()) {
            player.seekTo(positionMs);
        } else {
            // Only the latest pending seek is kept.
            pendingSeekMs = positionMs;
        }
    }

    public void setProgressUpdateInterval(float intervalMs) {
        // Values below 1 ms, including 0 and negative ones, become 1 ms; fractions are cut off, so
        // 250.9 becomes 250.
        progressUpdateIntervalMs = Math.max(1L, (long) intervalMs);
    }

    public void setPausedModifier(boolean paused) {
        this.paused = paused;
        applyPaused();
    }

    private void applyPaused() {
        // Any queued progress update is removed first, so at most one is ever pending; unpausing
        // posts a fresh one.
        handler.removeCallbacks(progressUpdater);
        if (player == null) {
            return;
        }
        player.setAutoPlay(!paused);
        if (paused) {
            player.pause();
            if (showNextFrameInPause) {
                player.stepFrame();
            }
        } else {
            player.start();
            handler.post(progressUpdater);
        }
        setKeepScreenOn(preventsDisplaySleep && !paused);
    }

    public void setRepeatModifier(boolean repeat) {
        this.repeat = repeat;
        if (player != null) {
            player.setLooping(repeat);
        }
    }

    public void setTapForDismiss(boolean tapForDismiss) {
        this.tapForDismiss = tapForDismiss;
    }

    public void setPlayInBackground(boolean playInBackground) {
        this.playInBackground = playInBackground;
    }

    public void setShowNextFrameInPause(boolean showNextFrameInPause) {
        this.showNextFrameInPause = showNextFrameInPause;
    }

    public String getVodStatJson() {
        return player == null ? "" : player.getVodStatJson();
    }

    public String getUri() {
        return uri;
    }

    public MediaPlayerControl getPlayer() {
        return player;
    }

    /**
     * releaseAsync gets no callback. The field is cleared at once, so a late prepared callback
     * from the old player fails the check in onPrepared.
     */
    private void releasePlayer() {
        handler.removeCallbacks(progressUpdater);
        if (player != null) {
            player.releaseAsync(null);
            player = null;
        }
        setKeepScreenOn(false);
    }

    /** Frees the player and stops following the page's lifecycle; the view is not used again. */
    public void cleanupMediaPlayerResources() {
        releasePlayer();
        reactContext.removeLifecycleEventListener(this);
        if (surface != null) {
            surface.release();
            surface = null;
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture st, int width, int height) {
        // The surface is created once the texture exists and handed to the current player, if
        // there is one; a later loadSource takes it from the field.
        surface = new Surface(st);
        if (player != null) {
            player.setSurface(surface);
            applyResizeMode();
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture st, int width, int height) {
        applyResizeMode();
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture st) {
        // The player is detached before the surface is released, and returning true lets the
        // TextureView release the SurfaceTexture itself.
        if (player != null) {
            player.setSurface(null);
        }
        if (surface != null) {
            surface.release();
            surface = null;
        }
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture st) {
    }

    @Override
    public void onHostResume() {
        // Resuming reapplies the paused prop, so playback and progress restart unless the page has
        // paused them.
        applyPaused();
    }

    /** Leaving the page pauses playback unless it is to go on in the background. */
    @Override
    public void onHostPause() {
        // Unlike setPausedModifier, this leaves the paused field alone, so onHostResume restarts
        // playback that was running before.
        if (!playInBackground && player != null) {
            handler.removeCallbacks(progressUpdater);
            player.pause();
            setKeepScreenOn(false);
        }
    }

    @Override
    public void onHostDestroy() {
        // When the host is destroyed, the player, the surface and the lifecycle listener are all
        // freed.
        cleanupMediaPlayerResources();
    }
}
