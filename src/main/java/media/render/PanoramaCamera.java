package media.render;

import android.opengl.Matrix;

/**
 * Camera of a panorama view: projection, view, model and rotation matrices, each rebuilt when
 * marked dirty, and the heading derived from them.
 */
public class PanoramaCamera {
    public int viewWidth;
    public int viewHeight;
    public float aspectRatio = 1.0F;
    public float near = 1.0F;
    public float portraitNearScale = 1.0F;
    public float eyeX;
    public float eyeY;
    public float eyeZ;
    public float centerX;
    public float centerY;
    public float centerZ = -1.0F;
    public boolean projectionDirty = true;
    public boolean viewDirty = true;
    public boolean modelDirty = true;
    public boolean rotationDirty = true;
    public final float[] projectionMatrix = new float[16];
    public final float[] viewMatrix = new float[16];
    public final float[] modelMatrix = new float[16];
    public final float[] rotationMatrix = new float[16];
    public final float[] viewRotationMatrix = new float[16];
    public final float[] mvpMatrix = new float[16];
    public final float[] forwardVector = {0.0F, 0.0F, -1.0F, 1.0F};
    public final float[] upVector = {0.0F, 1.0F, 0.0F, 0.0F};
    /** Pitch, yaw and roll in degrees, as the device orientation gives them. */
    public final float[] orientationAngles = new float[3];
    public int heading;

    public void updateRotationMatrix() {
        Matrix.setRotateEulerM(rotationMatrix, 0, orientationAngles[0], orientationAngles[1], orientationAngles[2]);
    }

    /** A matrix is usable when every entry is a finite number and not all of them are zero. */
    public boolean isValidMatrix(float[] matrix) {
        boolean nonZero = false;
        for (float value : matrix) {
            if (Float.isNaN(value) || Float.isInfinite(value)) {
                return false;
            }
            nonZero |= value != 0.0F;
        }
        return nonZero;
    }
}
