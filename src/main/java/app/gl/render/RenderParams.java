/*
 * Holds a renderer's layout values and the 4x4 column-major MVP matrix built from them: crop
 * fractions of the view when rotated, or a frame size with pixel offsets otherwise. scaleMatrix
 * and translateMatrix edit the matrix in place.
 */
package app.gl.render;

import android.opengl.Matrix;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

public class RenderParams {

  public int frameWidth;

  public int frameHeight;

  public int viewWidth;

  public int viewHeight;

  public int offsetX;

  public int offsetY;

  public float cropLeft;

  public float cropTop;

  public float cropRight;

  public float cropBottom;

  public boolean rotated;

  /**
   * Indices 0 and 5 hold the x and y scale, and 12 and 13 the x and y translation.
   */
  public float[] matrix = new float[16];

  public RenderParams() {
    Matrix.setIdentityM(matrix, 0);
  }

  public boolean getRotated() {
    return this.rotated;
  }

  /**
   * Checks only the fields the current mode uses: nonzero crop spans when rotated, nonzero frame
   * sizes otherwise. These are the divisors draw uses.
   */
  public boolean hasValidSize() {
    Object proxyResult = PatchProxy.apply(null, this, RenderParams.class, "1");
    if (proxyResult != PatchProxyResult.class) {
      return (Boolean) proxyResult;
    }
    boolean rotated = getRotated();
    return (rotated ? this.cropBottom - this.cropTop != 0.0f && this.cropRight - this.cropLeft != 0.0f : this
            .frameWidth != 0 && this.frameHeight != 0)
        ;
  }

  public void setRotated(boolean rotated) {
    this.rotated = rotated;
  }

  /**
   * Touches only the diagonal, so a translation already in the matrix is not scaled; draw
   * therefore scales before it translates.
   */
  public static void scaleMatrix(float[] matrix, float scaleX, float scaleY) {
    matrix[0] *= scaleX;
    matrix[5] *= scaleY;
  }

  /**
   * Adds to the translation column in clip units; applied after scaleMatrix, the shift is not
   * scaled.
   */
  public static void translateMatrix(float[] matrix, float offsetX, float offsetY) {
    matrix[12] += offsetX;
    matrix[13] += offsetY;
  }
}
