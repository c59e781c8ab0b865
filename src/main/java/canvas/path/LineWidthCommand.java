/*
 * Sets the line paint's stroke width, converting the operand from dp to pixels.
 */
package canvas.path;

import android.graphics.Paint;

import canvas.command.CanvasCommand;
import util.DensityUtils;
import util.NumberUtils;

/** "W": sets the line width in dp. */
public class LineWidthCommand extends CanvasCommand {
    public Paint paint;

    public LineWidthCommand(String command, Paint paint) {
        super(command);
        this.paint = paint;
    }

    @Override
    public void execute() {
        // 1 dp is passed as the fallback for a bare "W" or an unparsable operand; "W2" sets
        // dpToPx(2) pixels.
        paint.setStrokeWidth(DensityUtils.dpToPx(NumberUtils.parseFloat(command.substring(1), 1f)));
    }

    @Override
    public String getOpCode() {
        return "W";
    }
}
