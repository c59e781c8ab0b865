/*
 * Plays one video with the platform MediaPlayer inside a FrameLayout that hosts a
 * TextureRenderView. Callers set the public fields (URL, looping, volume, start position, retry
 * count) and then call startPlayback, which resets the attempt count and calls open. open releases
 * any earlier player, builds a new one, wires its listeners and prepares it asynchronously. Player
 * errors and setup exceptions go to fail, which reopens until the retries are used up, then
 * releases the player and reports the error. The Surface from the texture callbacks is shared:
 * whichever of the surface and the player arrives second connects them.
 */
package com.kwai.component.stargateegg.view;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kwai.video.player.IMediaPlayer;

import eggplayer.PlayerEndListener;
import playstats.PlaybackStats;
import renderview.TextureRenderView;

/**
 * Plays the easter-egg video (the platform media player) on its render view: set the fields, then
 * startPlayback. Failed attempts are retried retryCount times before the error listener is told.
 */
public class StargateEggPlayerView extends FrameLayout implements IMediaPlayer, TextureView.SurfaceTextureListener {
    /**
     * Configuration is read when open builds a player. A null videoUrl makes open stop right after
     * the release, leaving no player and reporting no error.
     */
    public String videoUrl;
    public boolean autoPlay;
    public String videoType;
    public boolean prepareOnAttach;
    public boolean loopEnabled;
    public boolean useTextureView;
    public boolean showCover;
    public long startPositionMs;
    public int retryCount;
    /**
     * Checked only once the player is prepared: true keeps an autoPlay player from starting.
     */
    public boolean isPaused;
    public PlaybackStats playbackStats;
    public String bizType;
    public String logJson;
    public boolean playInBackground;
    public boolean tapForDismiss;
    /**
     * Applied to both channels, 1 being full volume; setVolumeModifier also applies it to a live
     * player.
     */
    public float volume = 1f;
    public boolean repeat;
    /** 1 keeps the video square; 0 fills the view. */
    public int aspectRatio;

    public TextureRenderView renderView;
    public MediaPlayer player;
    public Surface surface;
    /**
     * Failed opens since the last startPlayback; fail compares it with retryCount.
     */
    public int attempts;
    public OnInfoListener infoListener;
    public PlayerEndListener endListener;
    public OnErrorListener errorListener;

    public StargateEggPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRenderView(TextureRenderView view) {
        // Only one render view is kept: the old one leaves the layout, and the new one reports its
        // texture to this view and fills it.
        if (renderView != null) {
            removeView(renderView);
        }
        renderView = view;
        view.setSurfaceTextureListener(this);
        addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void startPlayback() {
        // Resetting here gives each startPlayback the full retry budget, while the reopens made by
        // fail keep counting.
        attempts = 0;
        open();
    }

    public void open() {
        // Releasing first means at most one player is owned at a time, also when fail calls open
        // again.
        release();
        if (videoUrl == null) {
            return;
        }
        MediaPlayer mp = new MediaPlayer();
        player = mp;
        // Looping is on if either flag is set; setRepeatModifier works out the same OR for a live
        // player.
        mp.setLooping(loopEnabled || repeat);
        mp.setVolume(volume, volume);
        // Before the texture exists, surface is null; onSurfaceTextureAvailable attaches it to the
        // player later.
        if (surface != null) {
            mp.setSurface(surface);
        }
        // In order: seek to the start position, tell the end listener that the player is prepared,
        // then start unless autoPlay is off or the view is paused.
        mp.setOnPreparedListener(p -> {
            if (startPositionMs > 0) {
                p.seekTo((int) startPositionMs);
            }
            if (endListener != null) {
                endListener.onPrepared();
            }
            if (autoPlay && !isPaused) {
                p.start();
            }
        });
        mp.setOnInfoListener((p, what, extra) -> {
            if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START && playbackStats != null) {
                playbackStats.onFirstFrame();
            }
            // Returns the info listener's answer, or false when there is none.
            return infoListener != null && infoListener.onInfo(this, what, extra);
        });
        mp.setOnCompletionListener(p -> {
            if (endListener != null) {
                endListener.onEnd();
            }
        });
        // Returning true marks the error as handled, so MediaPlayer does not go on to call the
        // completion listener as well.
        mp.setOnErrorListener((p, what, extra) -> {
            fail(what, extra);
            return true;
        });
        try {
            mp.setDataSource(videoUrl);
            mp.prepareAsync();
        } catch (Exception e) {
            // Exceptions from setDataSource or prepareAsync take the same retry path, as an
            // unknown error.
            fail(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        }
    }

    public void fail(int what, int extra) {
        // Post-increment compares the old count. With retryCount 2: attempts 0 and 1 reopen, and
        // at 2 the player is released and the listener is told, so there are three opens and one
        // report.
        if (attempts++ < retryCount) {
            open();
            return;
        }
        release();
        if (errorListener != null) {
            errorListener.onError(this, what, extra);
        }
    }

    public void release() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    /**
     * Drops only the player; the surface and the render view stay for the next open.
     */
    public void detachAndStop() {
        release();
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public void setOnInfoListener(OnInfoListener listener) {
        this.infoListener = listener;
    }

    public void setOnEndListener(PlayerEndListener listener) {
        this.endListener = listener;
    }

    public void setOnPlayerError(OnErrorListener listener) {
        this.errorListener = listener;
    }

    public void setLogJson(String logJson) {
        this.logJson = logJson;
    }

    public void setPlayInBackground(boolean playInBackground) {
        this.playInBackground = playInBackground;
    }

    public void setTapForDismiss(boolean tapForDismiss) {
        this.tapForDismiss = tapForDismiss;
    }

    public void setVolumeModifier(float volume) {
        // Kept for players made later and applied at once to the current one.
        this.volume = volume;
        if (player != null) {
            player.setVolume(volume, volume);
        }
    }

    public void setRepeatModifier(boolean repeat) {
        this.repeat = repeat;
        if (player != null) {
            player.setLooping(loopEnabled || repeat);
        }
    }

    public void setCurrentAspectRatio(int aspectRatio) {
        this.aspectRatio = aspectRatio;
        // requestLayout makes onMeasure run again under the new mode.
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (aspectRatio == 1) {
            // Uses the smaller of the two spec sizes whatever their modes: a 1080 by 1920 spec
            // becomes exactly 1080 by 1080.
            int size = Math.min(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
            int square = MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
            super.onMeasure(square, square);
            return;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Pauses when the window is hidden unless playInBackground is set; nothing in this class
        // starts it again when the window shows.
        if (visibility != VISIBLE && !playInBackground && player != null && player.isPlaying()) {
            player.pause();
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        // Kept for players built later and handed at once to the current one.
        surface = new Surface(texture);
        if (player != null) {
            player.setSurface(surface);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        // The player lets go of the surface before the surface is released. Returning true lets
        // TextureView release the SurfaceTexture itself.
        if (player != null) {
            player.setSurface(null);
        }
        if (surface != null) {
            surface.release();
        }
        surface = null;
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }
}
