/*
 * Contract for a shader program that draws a texture with a transform matrix, with create and
 * delete calls and an initialized flag that callers track.
 */
package app.gl.render;

public interface GlRenderer {

  RenderParams getParams();

  void createProgram();

  void deleteProgram();

  void onSizeChanged(int width, int height);

  void draw(int width, int height, int texId, float[] texMatrix);

  boolean isInitialized();

  boolean shouldSkipInit();

  void setInitialized(boolean initialized);

}
