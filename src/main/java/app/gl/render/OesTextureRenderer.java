/*
 * Draws one external OES texture as a full-view quad. Two static direct buffers hold the strip's
 * positions and texture coordinates; the vertex shader applies the caller's texture matrix and an
 * MVP matrix built from RenderParams, and the fragment shader samples the texture. Each draw
 * rebuilds the MVP from the params' crop or offset fields, binds the texture to unit 0, draws four
 * vertices as a triangle strip, then unbinds texture and attribute arrays. createProgram must have
 * run with the GL context current before draw.
 */
package app.gl.render;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.Matrix;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.Objects;

public class OesTextureRenderer extends GlRendererBase {

  // 转换为FloatBufer
  public static final FloatBuffer VERTEX_BUFFER = createFloatBuffer(
      new float[] {
        -1.0f, -1.0f,
        1.0f, -1.0f,
        -1.0f, 1.0f,
        1.0f, 1.0f
      });

  /**
   * Each coordinate pairs with the vertex at the same index, so (0,0) goes with the bottom-left
   * corner before the texture matrix is applied.
   */
  public static final FloatBuffer TEXCOORD_BUFFER = createFloatBuffer(
      new float[] {
        0.0f, 0.0f,
        1.0f, 0.0f,
        0.0f, 1.0f,
        1.0f, 1.0f
      });

  /**
   * Allocates a direct buffer in native byte order, 4 bytes per float, as glVertexAttribPointer
   * needs for client-side arrays, and rewinds it so GL reads from the first element.
   */
  public static FloatBuffer createFloatBuffer(float[] array) {
    Object proxyResult = PatchProxy.applyOneRefs(array, null, OesTextureRenderer.class, "1");
    if (proxyResult != PatchProxyResult.class) {
      return (FloatBuffer) proxyResult;
    }
    ByteBuffer byteBuffer = ByteBuffer.allocateDirect(array.length * 4);
    byteBuffer.order(ByteOrder.nativeOrder());
    FloatBuffer fb = byteBuffer.asFloatBuffer();
    fb.put(array);
    fb.position(0);
    return fb;
  }
  public OesTextureRenderer(){}

  @Override
  public String getVertexShader() {
    return "uniform mat4 tex_mat;\n"
        + "uniform mat4 mvp_mat;\n"
        + "attribute vec4 in_pos;\n"
        + "attribute vec4 in_tc;\n"
        + "varying vec2 tc;\n"
        + "void main() {\n"
        + "  tc = (tex_mat * in_tc).xy;\n"
        + "  gl_Position = mvp_mat * in_pos;\n"
        + "}\n";
  }

  @Override
  public String getFragmentShader() {
    return "#extension GL_OES_EGL_image_external : require\n"
        + "precision mediump float;\n"
        + "uniform samplerExternalOES tex;\n"
        + "varying vec2 tc;\n"
        + "void main() {\n"
        + "  gl_FragColor = texture2D(tex, tc);\n"
        + "}\n";
  }

  @Override
  public boolean shouldSkipInit() {
    return true;
  }

  @Override
  public void onSizeChanged(int width, int height) {
  }

  @Override
  public void draw(int viewWidth, int viewHeight, int texId, float[] texMatrix) {
    if (PatchProxy.isSupport(OesTextureRenderer.class)
        && PatchProxy.applyVoidFourRefs(
            viewWidth, viewHeight, texId, texMatrix, this, OesTextureRenderer.class, "2")) {
      return;
    }
    RenderParams params = getParams();
    GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
    useProgram(); // 在父类中
    GLES20.glEnableVertexAttribArray(getLocation("in_pos"));
    GLES20.glVertexAttribPointer(
        getLocation("in_pos"),
        2,
        GLES20.GL_FLOAT,
        false,
        0,
        VERTEX_BUFFER);
    GLES20.glEnableVertexAttribArray(getLocation("in_tc"));
    GLES20.glVertexAttribPointer(getLocation("in_tc"), 2, GLES20.GL_FLOAT, false, 0, TEXCOORD_BUFFER);
    GLES20.glUniformMatrix4fv(getLocation("tex_mat"), 1, false, texMatrix, 0);
    Objects.requireNonNull(params);
    if (!PatchProxy.applyVoid(null, params, RenderParams.class, "2")
        && params.hasValidSize()
        ) {
      // The matrix restarts from identity each frame, so scale and translate do not build up
      // across frames. When hasValidSize is false this block is skipped and the previous frame's
      // matrix is sent unchanged.
      Matrix.setIdentityM(params.matrix, 0);
      if (params.getRotated()) {
        if(!PatchProxy.applyVoid(null, params, RenderParams.class, "3")) {
          // 裁剪区域
          int cropWidth = (int) Math.floor(params.viewWidth * (params.cropRight - params.cropLeft));
          int cropHeight = (int) Math.floor(params.viewHeight * (params.cropBottom - params.cropTop));
          int cropLeft = (int) Math.floor(params.cropLeft * params.viewWidth);
          int cropTop = (int) Math.floor(params.cropTop * params.viewHeight);
          RenderParams.scaleMatrix(params.matrix, (params.viewWidth * 1.0f) / cropWidth, (params.viewHeight * 1.0f) / cropHeight);
          // Y uses +2 where x uses -2: with viewHeight 800, cropTop 0 and cropBottom 0.5,
          // cropHeight is 400 and the shift is ((0 + 0.5*(400-800))/400)*2 = -1, so y maps to 2y-1
          // and the quad's upper half fills the view.
          RenderParams.translateMatrix(
              params.matrix,
              ((cropLeft + (0.5f) * (cropWidth - params.viewWidth)) / cropWidth) * (-2),
              ((cropTop + (0.5f) * (cropHeight - params.viewHeight)) / cropHeight) * (2));
        }
      } else if(!PatchProxy.applyVoid(null, params, RenderParams.class, "4")){
        // Scales by view over frame size, then shifts by the offset. Example: frameWidth 500,
        // viewWidth 1000, offsetX 0 give an x scale of 2 and a shift of ((0 +
        // 0.5*(500-1000))/500)*-2 = 1, so quad x maps to 2x+1 and its left edge stays at -1.
        RenderParams.scaleMatrix(
            params.matrix, params.viewWidth / (params.frameWidth * 1.0f), params.viewHeight
            / (params.frameHeight * 1.0f));
        RenderParams.translateMatrix(
            params.matrix,
            ((params.offsetX + (0.5f) * (params.frameWidth - params.viewWidth)) / params.frameWidth)
                * (-2),
            ((params.offsetY + (0.5f) * (params.frameHeight - params.viewHeight))
                    / params.frameHeight)
                * (2));
      }
    }
    // Uploaded on every draw, including when hasValidSize is false.
    GLES20.glUniformMatrix4fv(getLocation("mvp_mat"), 1, false, params.matrix, 0);
    GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
    GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, texId);
    // The sampler reads unit 0, matching the glActiveTexture call above.
    GLES20.glUniform1i(getLocation("tex"), 0);
    if (params.hasValidSize()) {
      GLES20.glViewport(0, 0, viewWidth, viewHeight);  // 设置窗口大小
    } else {
      GLES20.glViewport(0, 0, viewWidth, viewHeight);
    }
    // Four vertices as a strip form the two triangles of the quad.
    GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, /* first= */ 0, /* count= */ 4);
    // Leaves no texture bound and no attribute arrays enabled once the draw is done.
    GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, 0);
    GLES20.glDisableVertexAttribArray(getLocation("in_pos"));
    GLES20.glDisableVertexAttribArray(getLocation("in_tc"));
    GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);
  }
}
