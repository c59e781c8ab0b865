package canvas.matrix;

import android.graphics.Canvas;
import android.graphics.Matrix;

import canvas.command.CanvasCommand;
import util.DensityUtils;

/** "m": applies the transform a,b,c,d,e,f (e and f in dp) to later drawing, as x' = a*x + c*y + e, y' = b*x + d*y + f. */
public class MatrixCommand extends CanvasCommand {
    public Matrix matrix;

    public MatrixCommand(String command, Matrix matrix, Canvas canvas) {
        super(command, canvas);
        this.matrix = matrix;
    }

    public boolean update(float[] p) {
        if (p.length != 6) {
            return false;
        }
        matrix.setValues(new float[]{p[0], p[2], DensityUtils.dpToPx(p[4]), p[1], p[3], DensityUtils.dpToPx(p[5]), 0f, 0f, 1f});
        return true;
    }

    @Override
    public void execute() {
        float[] p = parseFloats(command.substring(1), false);
        if (canvas != null && p != null && update(p)) {
            canvas.concat(matrix);
        }
    }

    @Override
    public String getOpCode() {
        return "m";
    }
}
