package com.kwai.framework.player.ui.impl;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.PixelCopy;
import android.view.Surface;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.velbeno.utility.Log;

import java.util.BitSet;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import playback2.SurfaceTextureHolder;
import player.ui.BitmapTask;
import player.ui.PixelCopyListener;
import player.ui.PlayStateCallback;
import player.ui.RedrawTask;
import player.ui.SurfaceCallback;
import player.ui.VisibilityTask;
import playerkit.KitPlayer;
import playerkit.SurfaceListener;

/**
 * The player kit's video frame: a SurfaceView (or a TextureView) the player draws on, and over it a snapshot of
 * the last frame, captured when the player pauses or the surface goes away and shown until video is drawn again.
 */
public class PlayerKitContentFrame extends FrameLayout {
    private static final String TAG = "PlayerKitContentFrame";
    /** State flag: the current pause has its frame captured. */
    public static final int FLAG_PAUSE_CAPTURED = 1;
    /** State flag: the surface is gone. */
    public static final int FLAG_SURFACE_RELEASED = 2;

    public KitPlayer player;
    public final List<SurfaceListener> surfaceListeners = new CopyOnWriteArrayList<>();
    public final ImageView snapshotView;
    public SurfaceView surfaceView;
    public TextureView textureView;
    public SurfaceTextureHolder surfaceTextureHolder;
    public volatile boolean pixelCopying;
    public final BitSet stateFlags = new BitSet();
    /** Set to leave the redraw a SurfaceView asks for to the player's next render info. */
    public boolean skipRedraw;
    /** Set to let the player keep its surface when the view's surface is destroyed. */
    public boolean keepSurfaceOnDestroy;
    public Bitmap snapshotBitmap;
    public final KitPlayer.StateCallback stateCallback = new PlayStateCallback(this);
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public PlayerKitContentFrame(Context context, boolean useTextureView) {
        super(context);
        if (useTextureView) {
            textureView = new TextureView(context);
            surfaceTextureHolder = new SurfaceTextureHolder(textureView);
            textureView.setSurfaceTextureListener(new PlayerKitTextureListener(this));
            addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        } else {
            surfaceView = new SurfaceView(context);
            surfaceView.getHolder().addCallback(new SurfaceCallback(this));
            addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        snapshotView = new ImageView(context);
        snapshotView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        snapshotView.setVisibility(View.GONE);
        addView(snapshotView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Plays player in this frame: it gets the frame's surface when there is one. */
    public void setPlayer(KitPlayer player) {
        this.player = player;
        stateFlags.clear(FLAG_PAUSE_CAPTURED);
        Surface surface = currentSurface();
        if (player != null && surface != null) {
            player.setSurface(surface);
        }
    }

    public void addSurfaceListener(SurfaceListener listener) {
        surfaceListeners.add(listener);
    }

    public void removeSurfaceListener(SurfaceListener listener) {
        surfaceListeners.remove(listener);
    }

    public void log(String message) {
        Log.i(TAG, message);
    }

    /** Video is drawn: the surface is in use again and the snapshot over it goes away. */
    public void renderFrame() {
        stateFlags.clear(FLAG_SURFACE_RELEASED);
        stateFlags.clear(FLAG_PAUSE_CAPTURED);
        mainHandler.post(new VisibilityTask(this, View.GONE));
    }

    /** Keeps the frame now on screen as the snapshot; nothing while no video frame has been drawn. */
    public void captureFrame() {
        if (player == null || !player.isVideoRenderingStart() || pixelCopying) {
            return;
        }
        if (textureView != null) {
            if (textureView.isAvailable() && prepareSnapshot()) {
                textureView.getBitmap(snapshotBitmap);
                setBitmapInternal(snapshotBitmap);
            }
        } else if (surfaceView != null && surfaceView.getHolder().getSurface().isValid() && prepareSnapshot()) {
            pixelCopying = true;
            PixelCopy.request(surfaceView, snapshotBitmap, new PixelCopyListener(this), mainHandler);
            // the copy's result is delivered on mainHandler ahead of this redraw
            mainHandler.post(new RedrawTask(this));
        }
    }

    /** A bitmap of the frame's size for the snapshot; false while the frame has no size. */
    public boolean prepareSnapshot() {
        int width = getWidth();
        int height = getHeight();
        if (width <= 0 || height <= 0) {
            return false;
        }
        if (snapshotBitmap == null || snapshotBitmap.isRecycled() || snapshotBitmap.getWidth() != width
                || snapshotBitmap.getHeight() != height) {
            snapshotBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }
        return true;
    }

    /** Shows bitmap as the snapshot over the video. */
    public void setBitmapInternal(Bitmap bitmap) {
        mainHandler.post(new BitmapTask(this, bitmap));
        if (bitmap != null) {
            mainHandler.post(new VisibilityTask(this, View.VISIBLE));
        }
    }

    public boolean shouldDetachSurface() {
        return !keepSurfaceOnDestroy;
    }

    /** The surface is gone: nothing is drawn until a new one comes. */
    public void onSurfaceReleased() {
        log("surface released");
        stateFlags.set(FLAG_SURFACE_RELEASED);
    }

    public void setStateFlag(int flag) {
        stateFlags.set(flag);
    }

    /** A first frame may be drawn at once only while the frame has its surface. */
    public boolean canForceRender() {
        return !stateFlags.get(FLAG_SURFACE_RELEASED);
    }

    public String getCurrentPlayerSessionUuid() {
        return player != null ? player.getSessionUuid() : "";
    }

    private Surface currentSurface() {
        if (surfaceView != null) {
            Surface surface = surfaceView.getHolder().getSurface();
            return surface != null && surface.isValid() ? surface : null;
        }
        return surfaceTextureHolder != null ? surfaceTextureHolder.getSurface() : null;
    }
}
