/*
 * Owns one EGL display, config, context and window surface and moves them through their life.
 * initEGL picks an RGBA8888 GLES2 config and creates a context. setupSurface replaces any window
 * surface with one for a new native window and makes it current, and makeCurrent and swapBuffers
 * then drive drawing on it. cleanup tears all of this down. The EGL fields are shared state:
 * initEGL must succeed before setupSurface can return true, and onSurfaceCreated and
 * onSurfaceReady are empty methods called at fixed points of cleanup and setupSurface.
 */
package app.gl.render;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

import media.render.EglConfigs;

public class EglSurfaceHolder {

  public boolean enabled = true;

  public EGL10 egl = null;

  public EGLDisplay display = EGL10.EGL_NO_DISPLAY;

  public EGLContext context = EGL10.EGL_NO_CONTEXT;

  public EGLSurface surface = EGL10.EGL_NO_SURFACE;

  public EGLConfig eglConfig;

  public EglConfigs.ConfigSpec surfaceConfig;

  public int width;

  public int height;

  /**
   * Set only at the end of initEGL once a context exists and cleared by cleanup, so isReady turns
   * false after teardown.
   */
  public boolean valid;

  public int getHeight() {
    return height;
  }

  public int getWidth() {
    return width;
  }

  public boolean hasNoSurface() {
    return this.surface == EGL10.EGL_NO_SURFACE;
  }
  /**
   * Detaches the context from the thread before destroying the surface, so the surface is not
   * current when it is freed. It does nothing without both a surface and a display, and the
   * context itself is kept.
   */
  public synchronized void destroySurface() {
    if (PatchProxy.applyVoid(null,this,EglSurfaceHolder.class,"2")) {
      return;
    }
    if (egl!=null) {
      if (surface!=EGL10.EGL_NO_SURFACE&&display!=EGL10.EGL_NO_DISPLAY) {
       EGL10 egl = this.egl;
       EGLDisplay eGLDisplay = this.display;
       EGLSurface eGLSurface = EGL10.EGL_NO_SURFACE;
        egl.eglMakeCurrent(eGLDisplay,eGLSurface,
            eGLSurface, EGL10.EGL_NO_CONTEXT);
        this.egl.eglDestroySurface(display,surface);
        // Resetting the field lets hasNoSurface and swapBuffers see that the surface is gone, and
        // makes a second call a no-op.
        surface = EGL10.EGL_NO_SURFACE;
      }
    }
  }

  public boolean isReady() {
    return valid && egl != null && display != EGL10.EGL_NO_DISPLAY && context != EGL10.EGL_NO_CONTEXT;
  }

  /**
   * Creates a window surface for the given native window with the chosen config, then makes it
   * current with the context. Returns false when creation throws, when it yields no surface, or
   * when eglMakeCurrent fails; in that last case the new surface stays in this.surface.
   */
  public boolean createSurface(Object object) {
    Object proxyResult = PatchProxy.applyOneRefs(object, this, EglSurfaceHolder.class, "3");
    if (proxyResult != PatchProxyResult.class) {
      return (Boolean) proxyResult;
    }
    EGLSurface surface;
    try {
      surface = this.egl.eglCreateWindowSurface(display,eglConfig,
          object,null);
      this.surface = surface;
    }catch (Exception exception) {
      exception.getMessage();
      return false;
    }
    if (surface==EGL10.EGL_NO_SURFACE||surface==null) {
      // eglGetError also resets EGL's error flag; its value is not used here.
      this.egl.eglGetError();
      return false;
    }else  {
      if (!this.egl.eglMakeCurrent(display,surface,surface,context)) {
        return false;
      }
      return true;
    }
  }

  /**
   * Destroys any existing surface before creating one for the new window, and calls onSurfaceReady
   * only after the new surface is current. Returns false without doing anything before initEGL has
   * set display and config. With a null window the old surface is still destroyed and false is
   * returned.
   */
  public synchronized boolean setupSurface(Object object) {
    Object proxyResult = PatchProxy.applyOneRefs(object, this, EglSurfaceHolder.class, "5");
    if (proxyResult != PatchProxyResult.class) {
      return (Boolean) proxyResult;
    }
    if (egl!=null&&display!=EGL10.EGL_NO_DISPLAY&&eglConfig!=null) {
      destroySurface();
      if (object!=null) {
        if (!createSurface(object)) {
          return false;
        }else  {
          onSurfaceReady();
          return true;
        }
      }else {
        return false;
      }
    }else  {
      return false;
    }
  }

  /**
   * Sets up EGL on the default display with an RGBA8888 GLES2 config and a context that shares
   * sharedContext's objects; valid tells whether it worked.
   */
  public synchronized void initEGL(EGLContext sharedContext) {
    egl = (EGL10) EGLContext.getEGL();
    display = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
    // Cleared before the first early return, so every failure path below leaves isReady false even
    // though egl and display are already set.
    valid = false;
    // The array receives the EGL major and minor version, which are not read.
    if (display == EGL10.EGL_NO_DISPLAY || !egl.eglInitialize(display, new int[2])) {
      return;
    }
    int[] attributes = {EGL10.EGL_RED_SIZE, 8, EGL10.EGL_GREEN_SIZE, 8, EGL10.EGL_BLUE_SIZE, 8,
        EGL10.EGL_ALPHA_SIZE, 8, EGL10.EGL_RENDERABLE_TYPE, EGL_OPENGL_ES2_BIT, EGL10.EGL_NONE};
    EGLConfig[] configs = new EGLConfig[1];
    int[] count = new int[1];
    // Asks for at most one matching config; count[0] of zero means none matched and the holder
    // stays invalid.
    if (!egl.eglChooseConfig(display, attributes, configs, 1, count) || count[0] == 0) {
      return;
    }
    eglConfig = configs[0];
    // A null sharedContext maps to EGL_NO_CONTEXT, giving an unshared context; the attribute list
    // requests client version 2 to match the ES2 renderable bit in the config.
    context = egl.eglCreateContext(display, eglConfig,
        sharedContext != null ? sharedContext : EGL10.EGL_NO_CONTEXT,
        new int[] {EGL_CONTEXT_CLIENT_VERSION, 2, EGL10.EGL_NONE});
    valid = context != null && context != EGL10.EGL_NO_CONTEXT;
  }

  /**
   * Used in the config attributes and the context attributes of initEGL.
   */
  private static final int EGL_OPENGL_ES2_BIT = 4;
  private static final int EGL_CONTEXT_CLIENT_VERSION = 0x3098;

  public boolean isSizeValid() {
    return width > 0 && height > 0;
  }

  public synchronized boolean makeCurrent() {
    return egl != null && egl.eglMakeCurrent(display, surface, surface, context);
  }

  /**
   * Returns false without calling EGL when no surface exists.
   */
  public synchronized boolean swapBuffers() {
    return egl != null && surface != EGL10.EGL_NO_SURFACE && egl.eglSwapBuffers(display, surface);
  }

  /**
   * Lets the renderer free its GL objects while the context is current, then destroys the
   * surface and the context and releases the display.
   */
  public synchronized void cleanup() {
    if (egl == null) {
      return;
    }
    // Skipped when initEGL failed before creating a context; the makeCurrent result is not
    // checked.
    if (display != EGL10.EGL_NO_DISPLAY && context != EGL10.EGL_NO_CONTEXT) {
      makeCurrent();
      onSurfaceCreated();
    }
    destroySurface();
    if (display != EGL10.EGL_NO_DISPLAY) {
      if (context != EGL10.EGL_NO_CONTEXT) {
        egl.eglDestroyContext(display, context);
      }
      // Runs even when no context was created, since initEGL may have obtained the display before
      // failing.
      egl.eglTerminate(display);
    }
    // The fields return to their initial values, so initEGL can run again on this holder.
    context = EGL10.EGL_NO_CONTEXT;
    display = EGL10.EGL_NO_DISPLAY;
    eglConfig = null;
    valid = false;
  }

  public void onSurfaceCreated() {
  }

  public void onSurfaceReady() {
  }
}
