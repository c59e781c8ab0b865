/*
 * Draws an external (OES) video texture through a camera whose projection, view and rotation
 * matrices are rebuilt lazily from dirty flags on the holder's orientation source. Each draw call
 * refreshes any stale matrices and multiplies them into the MVP matrix. It then derives a
 * compass-style heading from that matrix's inverse, reports the camera's orientation angles to the
 * head tracker listener, and issues an indexed triangle draw from the matrix source's buffers.
 * onSizeChanged feeds the view size into the camera and marks the projection stale so the next
 * draw rebuilds it.
 */
package media.render;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.Matrix;

import java.nio.FloatBuffer;

import app.gl.render.GlRendererBase;
import app.gl.render.HeadTrackerHolder;

public class ExternalTextureRenderer extends GlRendererBase {
    /**
     * The orientation source, listener and matrix source are read from this holder on every call
     * rather than cached, so replacing them takes effect on the next frame.
     */
    public final HeadTrackerHolder source;

    public ExternalTextureRenderer(HeadTrackerHolder source) {
        this.source = source;
    }

    @Override
    public boolean shouldSkipInit() {
        // Returns true whenever the holder already has an orientation source.
        return source.getOrientationSource() != null;
    }

    @Override
    public void onSizeChanged(int width, int height){
        OrientationSource orientation = source.getOrientationSource();
        if (orientation != null) {
            PanoramaCamera camera = orientation.camera;
            if (camera != null) {
                camera.viewWidth = width;
                camera.viewHeight = height;
                // Float division: 1920 by 1080 gives about 1.78, and a zero height gives infinity
                // rather than an exception.
                camera.aspectRatio = width * 1.0F / height;
                // Setting this flag defers the frustum rebuild to the next draw.
                camera.projectionDirty = true;
            }
        }
    }

    @Override
    public void draw(int glViewWidth, int glViewHeight, int texture, float[] texTransform) {
        OrientationSource orientationSource = source.getOrientationSource();
        float[] mvpMatrix;
        // orientationSource is dereferenced without a null check here, so draw relies on the
        // holder already having one.
        PanoramaCamera camera = orientationSource.camera;
        if (camera != null) {
            // A fresh array each frame means a rejected product never overwrites the camera's last
            // accepted MVP matrix.
            float[] combined = new float[16];
            Matrix.setIdentityM(combined, 0);
            if (camera.projectionDirty) {
                float aspect = camera.aspectRatio;
                // The frustum spans the aspect ratio horizontally and a fixed height of one unit:
                // for aspect 1.5 the left and right planes are -0.75 and 0.75, with bottom -0.5
                // and top 0.5.
                float left = -aspect / 2.0F;
                float right = aspect / 2.0F;
                float nearFactor = 0.7F;
                float nearBase;
                // portrait views use a scaled near plane
                if (aspect < 1.0F) {
                    nearBase = camera.near * 0.7F;
                    nearFactor = camera.portraitNearScale;
                } else {
                    nearBase = camera.near;
                }
                // The near plane is camera.near times 0.7 in landscape and camera.near times 0.7
                // times portraitNearScale in portrait, and the far plane is fixed at 500.
                Matrix.frustumM(camera.projectionMatrix, 0, left, right, -0.5F, 0.5F, nearBase * nearFactor, 500.0F);
                camera.projectionDirty = false;
            }
            // Both flags are read before either is cleared, so the combined product below still
            // sees what changed this frame.
            boolean rotationChanged = camera.rotationDirty;
            boolean viewChanged = camera.viewDirty;
            if (camera.viewDirty) {
                Matrix.setIdentityM(camera.viewMatrix, 0);
                Matrix.setLookAtM(camera.viewMatrix, 0, camera.eyeX, camera.eyeY, camera.eyeZ,
                        camera.centerX, camera.centerY, camera.centerZ, 0.0F, 1.0F, 0.0F);
                camera.viewDirty = false;
            }
            if (camera.modelDirty) {
                Matrix.setIdentityM(camera.modelMatrix, 0);
                camera.modelDirty = false;
            }
            // updateRotationMatrix must run before the product below so that rotationMatrix is
            // current when it is multiplied.
            if (rotationChanged) {
                camera.updateRotationMatrix();
                camera.rotationDirty = false;
            }
            // viewDirty has already been cleared above, so its earlier value is used; a view or a
            // rotation change triggers this product.
            if (viewChanged || rotationChanged) {
                Matrix.multiplyMM(camera.viewRotationMatrix, 0, camera.viewMatrix, 0, camera.rotationMatrix, 0);
            }
            // This computes projection times (view times rotation) on every frame, even when
            // nothing was dirty, using the cached viewRotationMatrix.
            Matrix.multiplyMM(combined, 0, camera.projectionMatrix, 0, camera.viewRotationMatrix, 0);
            // When the check rejects the product, camera.mvpMatrix keeps the previous frame's
            // value, and that value is what gets drawn and inverted.
            if (camera.isValidMatrix(combined)) {
                System.arraycopy(combined, 0, camera.mvpMatrix, 0, 16);
            }
            // derive the heading in degrees from the inverted MVP matrix
            float[] inverse = new float[16];
            float[] forward = new float[4];
            float[] up = new float[4];
            // invertM returns false for a singular matrix, and in that case heading keeps its
            // previous value.
            if (Matrix.invertM(inverse, 0, camera.mvpMatrix, 0)) {
                Matrix.multiplyMV(forward, 0, inverse, 0, camera.forwardVector, 0);
                Matrix.multiplyMV(up, 0, inverse, 0, camera.upVector, 0);
                // The factor converts radians to degrees and the cast truncates toward zero; pitch
                // is the angle between the forward vector and the Y axis.
                int pitch = (int) (Math.acos(forward[1]) * 57.2957763671875);
                // The tiny offset keeps the division finite when forward[2] is exactly zero: for
                // forward (1, 0, 0) the ratio is huge, yaw truncates to 89 and the heading becomes
                // 271.
                int yaw = (int) (Math.atan(forward[0] / (forward[2] + 1e-06F)) * 57.2957763671875);
                // Outside 10 to 170 degrees the forward vector is nearly vertical, so its X and Z
                // components are too small to give a stable yaw.
                if (pitch > 10 && pitch < 170) {
                    if (forward[2] <= 0.0F) {
                        // For example, forward (0, 0, -1) gives pitch 90, yaw 0 and heading 360,
                        // which the wrap below turns into 0.
                        camera.heading = 360 - yaw;
                    } else {
                        camera.heading = 180 - yaw;
                    }
                } else {
                    // looking almost straight up or down: use the up vector instead
                    int upYaw = (int) (Math.atan(up[0] / (up[2] + 1e-06F)) * 57.2957763671875);
                    if (up[2] <= 0.0F) {
                        camera.heading = 270 - upYaw;
                    } else {
                        camera.heading = 90 - upYaw;
                    }
                }
                // Because the branches above yield values from 0 to at most 450, adding 360 before
                // the modulo keeps the result in 0 to 359.
                camera.heading = (camera.heading + 360) % 360;
            }
            mvpMatrix = camera.mvpMatrix;
        } else {
            mvpMatrix = null;
        }

        float[] orientation = null;
        PanoramaCamera angleCamera = orientationSource.camera;
        if (angleCamera != null) {
            // Indexes 0, 1 and 2 are read below, so this array must hold at least three values.
            orientation = angleCamera.orientationAngles;
        }

        // orientation is null when the camera is null, so the listener is only notified while a
        // camera exists.
        if (source.getHeadTrackerListener() != null && orientation != null) {
            source.getHeadTrackerListener().onHeadTracker(orientation[0], orientation[1], orientation[2]);
        }

        // This local shadows the field of the same name, which is why the field is reached through
        // this.source.
        MatrixSource source = this.source.matrixSource;
        // With no matrix source or no camera matrix, nothing is drawn and the viewport is left
        // uncleared.
        if (source == null || mvpMatrix == null) return;
        {
            GLES20.glViewport(0, 0, glViewWidth, glViewHeight);
            // Clearing happens only once drawing is certain, after the early return above.
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
            useProgram();
            GLES20.glUniformMatrix4fv(getLocation("uMVPMatrix"), 1, false, mvpMatrix, 0);
            GLES20.glUniformMatrix4fv(getLocation("uSTMatrix"), 1, false, texTransform, 0);
            // Only the first vertex buffer and the first texture coordinate buffer are used;
            // positions are read as three floats and texture coordinates as two.
            FloatBuffer vertexBuffer = source.vertexBuffers.get(0);
            if (vertexBuffer != null){
                // Rewinding makes GL read from the start even if earlier code advanced the buffer
                // position.
                vertexBuffer.position(0);
                GLES20.glEnableVertexAttribArray(getLocation("aPosition"));
                GLES20.glVertexAttribPointer(getLocation("aPosition"), 3, GLES20.GL_FLOAT, false, 0, vertexBuffer);
                FloatBuffer textureCoordBuffer = source.textureCoordBuffers.get(0);
                if (textureCoordBuffer != null) {
                    textureCoordBuffer.position(0);
                    GLES20.glEnableVertexAttribArray(getLocation("aTextureCoord"));
                    GLES20.glVertexAttribPointer(getLocation("aTextureCoord"), 2, GLES20.GL_FLOAT, false, 0, textureCoordBuffer);
                    GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
                    GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, texture);
                    GLES20.glUniform1i(getLocation("texture"), 0);
                    if (source.indexBuffer() != null) {
                        source.indexBuffer().position(0);
                        // Indices are read as unsigned shorts, so the mesh can address at most
                        // 65536 vertices, and indexCount must not exceed the shorts remaining in
                        // the buffer.
                        GLES20.glDrawElements(GLES20.GL_TRIANGLES, source.indexCount, GLES20.GL_UNSIGNED_SHORT, source.indexBuffer());
                    }
                    GLES20.glDisableVertexAttribArray(getLocation("aPosition"));
                    GLES20.glDisableVertexAttribArray(getLocation("aTextureCoord"));
                    GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);
                    GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
                }
            }
        }
    }

    @Override
    public String getFragmentShader() {
        return fragmentShader;
    }

    @Override
    public String getVertexShader() {
        return vertexShader;
    }

    /**
     * The video surface's texture transform is applied to each texture coordinate before the xy
     * pair is passed to the fragment stage.
     */
    private static final String vertexShader = "uniform mat4 uMVPMatrix;\n" +
            "uniform mat4 uSTMatrix;\n" +
            "attribute vec4 aPosition;\n" +
            "attribute vec4 aTextureCoord;\n" +
            "varying highp vec2 vTextureCoord;\n" +
            "void main() {\n" +
            "  vTextureCoord = (uSTMatrix * aTextureCoord).xy;\n" +
            "  gl_Position = uMVPMatrix * aPosition;\n" +
            "}\n";

    /**
     * Sampling an external texture needs the OES image external extension and a samplerExternalOES
     * uniform, which draw binds to texture unit 0.
     */
    private static final String fragmentShader = "#extension GL_OES_EGL_image_external : require\n" +
            "precision mediump float;\n" +
            "uniform samplerExternalOES texture;\n" +
            "varying vec2 vTextureCoord;\n" +
            "void main() {\n" +
            "  gl_FragColor = texture2D(texture, vTextureCoord);\n" +
            "}\n";

}
