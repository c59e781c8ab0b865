/*
 * Scales later drawing. The inherited execute parses the operands and concatenates the matrix onto
 * the canvas only when update accepts them.
 */
package canvas.matrix;

import android.graphics.Canvas;
import android.graphics.Matrix;

/** "t": scales later drawing by sx,sy through the matrix. */
public class MatrixScaleCommand extends MatrixCommand {

    public MatrixScaleCommand(String command, Matrix matrix, Canvas canvas) {
        super(command, matrix, canvas);
    }

    @Override
    public boolean update(float[] p) {
        if (p.length != 2) {
            return false;
        }
        // setScale replaces the whole matrix. Unlike "m", the factors are not converted from dp,
        // so "t2,0.5" doubles width and halves height.
        matrix.setScale(p[0], p[1]);
        return true;
    }

    @Override
    public String getOpCode() {
        return "t";
    }
}
