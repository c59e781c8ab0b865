/*
 * Draws a rectangle outline straight onto the canvas with the line paint, independent of the
 * current path.
 */
package canvas.path;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import canvas.command.CanvasCommand;

/** "s": strokes a rect x,y,width,height (dp) with the line paint. */
public class StrokeCommand extends CanvasCommand {
    public Paint paint;

    public StrokeCommand(String command, Canvas canvas, Paint paint) {
        super(command, canvas);
        this.paint = paint;
    }

    @Override
    public void execute() {
        float[] p = parseScaledFloats(command.substring(1));
        if (canvas != null && p != null && p.length == 4) {
            // The STROKE style is set on the paint object itself, so it persists for anything else
            // drawing with that paint.
            paint.setStyle(Paint.Style.STROKE);
            // For example, "s0,0,50,10" outlines the box from 0,0 to 50,10. Anything but four
            // values is ignored.
            canvas.drawRect(new RectF(p[0], p[1], p[0] + p[2], p[1] + p[3]), paint);
        }
    }

    @Override
    public String getOpCode() {
        return "s";
    }
}
