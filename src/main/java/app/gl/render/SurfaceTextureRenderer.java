/*
 * Adapts a GlRenderer to the RenderTarget interface by driving an EGL surface helper around it.
 * Each method first offers the call to PatchProxy and returns early when a patched implementation
 * handles it. setSurface stores the native window that later surface setups use, and setEglContext
 * initialises EGL. isSizeSupported prepares the surface and current context before drawFrame
 * renders. setSize and isSizeSupported share the renderer's initialized flag, so setting it forces
 * the next isSizeSupported to rebuild the surface.
 */
package app.gl.render;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import javax.microedition.khronos.egl.EGLContext;

public class SurfaceTextureRenderer implements RenderTarget {

    public final GlRenderer frameRenderer;
    /**
     * Native window passed to every setupSurface call; it stays null until setSurface is called.
     */
    public Object nativeWindow;

    public final EglSurfaceHolder eglHelper = new EglSurfaceHolder() {
        @Override
        public void onSurfaceCreated() {
            if (PatchProxy.applyVoid(null, this, getClass(), "1")) {
                return;
            }
            frameRenderer.deleteProgram();
        }

        @Override
        public void onSurfaceReady() {
            if (PatchProxy.applyVoid(null, this, getClass(), "2")) {
                return;
            }
            frameRenderer.createProgram();
        }
    };

    public SurfaceTextureRenderer(GlRenderer frameRenderer) {
        this.frameRenderer = frameRenderer;
    }

    @Override
    public void unbindSurface() {
        if (PatchProxy.applyVoid(null, this, SurfaceTextureRenderer.class, "1")) {
            return;
        }
        eglHelper.setupSurface(nativeWindow);
    }

    @Override
    public boolean isSizeChanged(int width, int height) {
        if (PatchProxy.isSupport(SurfaceTextureRenderer.class)) {
            // A patched result is used unless the proxy returns the PatchProxyResult class itself,
            // which marks the call as not handled.
            Object result = PatchProxy.applyTwoRefs(width, height, this, SurfaceTextureRenderer.class, "5");
            if (result != PatchProxyResult.class) {
                return ((Boolean)result).booleanValue();
            }
        }
        // Stores the new size only when it differs, so a change is reported once: with 1080x1920
        // stored, a call with 720x1280 records it and returns true, and a repeat call returns
        // false.
        if (eglHelper.getWidth() == width
                && eglHelper.getHeight() == height) {
            return false;
        }
        eglHelper.width = width;
        eglHelper.height = height;
        return true;
    }

    @Override
    public boolean isSizeSupported(int width, int height) {
        if (PatchProxy.isSupport(SurfaceTextureRenderer.class)) {
            Object result = PatchProxy.applyTwoRefs(width, height, this, SurfaceTextureRenderer.class, "7");
            if (result != PatchProxyResult.class) {
                return ((Boolean)result).booleanValue();
            }
        }
        // Refuses the frame unless the renderer reports that it should skip init and EGL is ready.
        if (! frameRenderer.shouldSkipInit()) {
            return false;
        }
        if (!eglHelper.isReady()) {
            return false;
        }

        RenderParams params = frameRenderer.getParams();
        params.viewWidth = width;
        params.viewHeight = height;
        // Creates the window surface on demand, before its size is validated below.
        if (eglHelper.hasNoSurface()) {
            eglHelper.setupSurface(nativeWindow);
        }

        boolean validSize = eglHelper.isSizeValid();
        if (!validSize) {
            return false;
        }

        // The enabled flag passes the surface's own size to the renderer once, then is cleared.
        if (eglHelper.enabled) {
            frameRenderer.onSizeChanged(eglHelper.getWidth(), eglHelper.getHeight());
            eglHelper.enabled = false;
        }
        // After setSize marks the renderer initialized, the surface is set up again and the flag
        // is cleared, and a failed setup refuses the frame. Otherwise the existing context is only
        // made current.
        if (frameRenderer.isInitialized()) {
            if (!eglHelper.setupSurface(nativeWindow)) {
                return false;
            }
            frameRenderer.setInitialized(false);
        } else {
            eglHelper.makeCurrent();
        }

        return true;
    }

    @Override
    public void bindSurface() {
        if (PatchProxy.applyVoid(null, this, SurfaceTextureRenderer.class, "4")) {
            return;
        }
        eglHelper.destroySurface();
    }

    @Override
    public void setSurface(Object surface) {
        if (PatchProxy.applyVoidOneRefs(surface, this, SurfaceTextureRenderer.class, "11")) {
            return;
        }
        this.nativeWindow = surface;
        if (surface != null) {
            // The message is built but not logged.
            new StringBuilder().append("SurfaceTextureRenderer updateNativeWindow ").append(surface);
        }
    }

    @Override
    public void setEglContext(EGLContext sharedEgl) {
        if (PatchProxy.applyVoidOneRefs(sharedEgl, this, SurfaceTextureRenderer.class, "2")) {
            return;
        }
        eglHelper.initEGL(sharedEgl);
    }

    @Override
    public void setSize(int width, int height) {
        if (PatchProxy.isSupport(SurfaceTextureRenderer.class) && PatchProxy.applyVoidTwoRefs(width, height, this, SurfaceTextureRenderer.class, "6")) {
            return;
        }
        // Marking the renderer initialized makes the next isSizeSupported rebuild the surface.
        frameRenderer.setInitialized(true);
        frameRenderer.onSizeChanged(width, height);
    }

    @Override
    public void drawFrame(int texture, float[] matrix) {
        if (PatchProxy.isSupport(SurfaceTextureRenderer.class) && PatchProxy.applyVoidTwoRefs(texture, matrix, this, SurfaceTextureRenderer.class, "8")) {
            return;
        }
        // Draws at the EGL surface size rather than the view size in params, and prints any
        // exception so that a failed draw does not reach the caller.
        try {
            frameRenderer.draw(eglHelper.getWidth(), eglHelper.getHeight(), texture, matrix);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void clear() {
        if (PatchProxy.applyVoid(null, this, SurfaceTextureRenderer.class, "9")) {
            return;
        }
        eglHelper.swapBuffers();
    }

    @Override
    public RenderParams getParams() {
        Object result = PatchProxy.apply(null, this, SurfaceTextureRenderer.class, "10");
        if (result != PatchProxyResult.class) {
            return (RenderParams) result;
        }
        return frameRenderer.getParams();
    }

    @Override
    public void release() {
        if (PatchProxy.applyVoid(null, this, SurfaceTextureRenderer.class, "3")) {
            return;
        }
        eglHelper.cleanup();
    }
}
