package util;

import com.facebook.react.uimanager.MatrixMathHelper;

/**
 * Splits a 4x4 transform matrix (column-major, as React Native builds it) into perspective,
 * translation and scale, as the CSS transforms spec "unmatrix" does.
 */
public final class MatrixDecomposer {

    private MatrixDecomposer() {
    }

    /** The parts of a matrix; perspective has four terms, translation and scale three. */
    public static class Decomposition {
        public final double[] perspective = new double[4];
        public final double[] translation = new double[3];
        public final double[] scale = new double[3];

        public void reset() {
            java.util.Arrays.fill(perspective, 0);
            java.util.Arrays.fill(translation, 0);
            java.util.Arrays.fill(scale, 0);
        }
    }

    public static void decompose(double[] transformMatrix, Decomposition out) {
        double w = transformMatrix[15];
        if (w == 0) {
            return;
        }
        double[] m = new double[16];
        for (int i = 0; i < 16; i++) {
            m[i] = transformMatrix[i] / w;
        }
        // perspective
        if (m[3] != 0 || m[7] != 0 || m[11] != 0) {
            double[] perspectiveMatrix = m.clone();
            perspectiveMatrix[3] = 0;
            perspectiveMatrix[7] = 0;
            perspectiveMatrix[11] = 0;
            perspectiveMatrix[15] = 1;
            double[] rightHandSide = {m[3], m[7], m[11], m[15]};
            double[] inverseTranspose = MatrixMathHelper.transpose(MatrixMathHelper.inverse(perspectiveMatrix));
            MatrixMathHelper.multiplyVectorByMatrix(rightHandSide, inverseTranspose, out.perspective);
        } else {
            out.perspective[0] = 0;
            out.perspective[1] = 0;
            out.perspective[2] = 0;
            out.perspective[3] = 1;
        }
        // translation
        out.translation[0] = m[12];
        out.translation[1] = m[13];
        out.translation[2] = m[14];
        // scale, with the shear taken out of the second and third rows
        double[][] row = {
                {m[0], m[1], m[2]},
                {m[4], m[5], m[6]},
                {m[8], m[9], m[10]}};
        out.scale[0] = MatrixMathHelper.v3Length(row[0]);
        row[0] = MatrixMathHelper.v3Normalize(row[0], out.scale[0]);
        double skewXY = MatrixMathHelper.v3Dot(row[0], row[1]);
        row[1] = MatrixMathHelper.v3Combine(row[1], row[0], 1.0, -skewXY);
        out.scale[1] = MatrixMathHelper.v3Length(row[1]);
        row[1] = MatrixMathHelper.v3Normalize(row[1], out.scale[1]);
        double skewXZ = MatrixMathHelper.v3Dot(row[0], row[2]);
        row[2] = MatrixMathHelper.v3Combine(row[2], row[0], 1.0, -skewXZ);
        double skewYZ = MatrixMathHelper.v3Dot(row[1], row[2]);
        row[2] = MatrixMathHelper.v3Combine(row[2], row[1], 1.0, -skewYZ);
        out.scale[2] = MatrixMathHelper.v3Length(row[2]);
        // a flipped coordinate system shows as a negative scale
        double[] pdum3 = MatrixMathHelper.v3Cross(row[1], row[2]);
        if (MatrixMathHelper.v3Dot(row[0], pdum3) < 0) {
            for (int i = 0; i < 3; i++) {
                out.scale[i] *= -1;
            }
        }
    }
}
