package app.gl.render;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

import media.render.EglConfigs;

/**
 * Owns an EGL window surface bound to a display, config and context.
 */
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
   * Unbinds the surface from the current context before destroying it, then marks it absent.
   */
  public synchronized void destroySurface() {
    if (PatchProxy.applyVoid(null,this,EglSurfaceHolder.class,"2")) {
      return;
    }
    if (egl!=null) {
      // Nothing to destroy without both a surface and a display.
      if (surface!=EGL10.EGL_NO_SURFACE&&display!=EGL10.EGL_NO_DISPLAY) {
       EGL10 egl = this.egl;
       EGLDisplay eGLDisplay = this.display;
       EGLSurface eGLSurface = EGL10.EGL_NO_SURFACE;
        egl.eglMakeCurrent(eGLDisplay,eGLSurface,
            eGLSurface, EGL10.EGL_NO_CONTEXT);
        this.egl.eglDestroySurface(display,surface);
        surface = EGL10.EGL_NO_SURFACE;
      }
    }
  }

  public boolean isReady() {
    return valid && egl != null && display != EGL10.EGL_NO_DISPLAY && context != EGL10.EGL_NO_CONTEXT;
  }

  /**
   * Creates a window surface for the given native object and makes it current with the context.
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
    // A null or EGL_NO_SURFACE result means creation failed; reading the error clears the EGL
    // error state.
    if (surface==EGL10.EGL_NO_SURFACE||surface==null) {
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
   * Replaces any existing surface; returns false without EGL state, a config, or a target object.
   */
  public synchronized boolean setupSurface(Object object) {
    Object proxyResult = PatchProxy.applyOneRefs(object, this, EglSurfaceHolder.class, "5");
    if (proxyResult != PatchProxyResult.class) {
      return (Boolean) proxyResult;
    }
    if (egl!=null&&display!=EGL10.EGL_NO_DISPLAY&&eglConfig!=null) {
      // The old surface is destroyed first even when the new target is null.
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

  public void onSurfaceCreated() {
  }

  public void onSurfaceReady() {
  }
}
