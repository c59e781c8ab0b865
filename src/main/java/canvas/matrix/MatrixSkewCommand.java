/*
 * Skews later drawing. The inherited execute concatenates the matrix onto the canvas only after
 * update accepts exactly two operands.
 */
package canvas.matrix;

import android.graphics.Canvas;
import android.graphics.Matrix;

/** "f": skews later drawing by kx,ky through the matrix. */
public class MatrixSkewCommand extends MatrixCommand {

    public MatrixSkewCommand(String command, Matrix matrix, Canvas canvas) {
        super(command, matrix, canvas);
    }

    @Override
    public boolean update(float[] p) {
        if (p.length != 2) {
            return false;
        }
        // setSkew overwrites any earlier matrix values, and kx and ky are used as raw factors, not
        // converted from dp.
        matrix.setSkew(p[0], p[1]);
        return true;
    }

    @Override
    public String getOpCode() {
        return "f";
    }
}
