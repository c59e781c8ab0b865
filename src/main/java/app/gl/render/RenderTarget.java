/*
 * Contract for a drawing destination that receives an EGL context, a native surface and a size,
 * draws frames from a texture with a texture matrix, and can bind, clear and release its surface.
 */
package app.gl.render;

import javax.microedition.khronos.egl.EGLContext;

public interface RenderTarget {

  boolean isSizeChanged(int width, int height);

  void bindSurface();

  void unbindSurface();

  void clear();

  RenderParams getParams();

  void setSize(int width, int height);

  void setSurface(Object surface);

  void setEglContext(EGLContext eglContext);

  void drawFrame(int texId, float[] texMatrix);

  void release();


  boolean isSizeSupported(int width, int height);

}
