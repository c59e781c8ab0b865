/*
 * Keeps one SurfaceTexture for a TextureView across destroy and re-create cycles and hands it to a
 * renderer. When the view offers a new texture while one is already held, the held one is put back
 * onto the view, so the renderer only ever receives the held texture.
 */
package playback2;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;

import androidx.annotation.NonNull;
import render.SurfaceRenderer;

public class SurfaceTextureHolder implements TextureView.SurfaceTextureListener {

    @NonNull
    public final TextureView textureView;
    /**
     * Set by the owner; if it is set after the texture arrives, bindSurface must be called again
     * to pass the texture on.
     */
    public SurfaceRenderer renderer;

    public volatile SurfaceTexture surfaceTexture;
    public volatile boolean destroyed;

    public SurfaceTextureHolder(@NonNull TextureView textureView) {
        this.textureView = textureView;
        this.surfaceTexture = textureView.getSurfaceTexture();
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        destroyed = true;
        // Returning false for the held texture tells TextureView not to release it, so it can be
        // reattached later; any other texture is released.
        return surfaceTexture == null || surfaceTexture != surface;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        if (surfaceTexture != surface) {
            if (surfaceTexture == null) {
                surfaceTexture = surface;
                bindSurface();
            } else {
                if (textureView.getSurfaceTexture() != surfaceTexture) {
                    textureView.setSurfaceTexture(surfaceTexture);
                }
            }
        }
        destroyed = false;
    }

    public final void bindSurface() {
        if (surfaceTexture != null && renderer != null) {
            renderer.setSurfaceTexture(surfaceTexture);
        }
    }

    public Surface getSurface() {
        return renderer != null ? renderer.getSurface() : null;
    }
}
