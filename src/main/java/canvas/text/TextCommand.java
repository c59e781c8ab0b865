/*
 * Draws a string at a point using the paint style from style(); a subclass overrides style() to
 * stroke instead of fill.
 */
package canvas.text;

import android.graphics.Canvas;
import android.graphics.Paint;

import canvas.command.CanvasCommand;
import util.DensityUtils;
import util.NumberUtils;

/** "T": fills text at a point: "Tx,y,text" (dp); the text may hold commas, and "!;" stands for ";". */
public class TextCommand extends CanvasCommand {
    public Paint paint;

    public TextCommand(String command, Canvas canvas, Paint paint) {
        super(command, canvas);
        this.paint = paint;
    }

    public Paint.Style style() {
        return Paint.Style.FILL;
    }

    @Override
    public void execute() {
        // The split limit of three keeps commas inside the text, so "T10,20,a,b" splits into "10",
        // "20" and "a,b".
        String[] values = command.substring(1).split(",", 3);
        if (canvas == null || values.length != 3) {
            return;
        }
        // The style is set on the paint before every draw, so fill and stroke commands can share
        // the paint object.
        paint.setStyle(style());
        // Each "#splita" in the text becomes ";". Coordinates fall back to 0 dp, and y is the text
        // baseline, not its top.
        canvas.drawText(values[2].replace("#splita", ";"),
                DensityUtils.dpToPx(NumberUtils.parseFloat(values[0], 0f)),
                DensityUtils.dpToPx(NumberUtils.parseFloat(values[1], 0f)), paint);
    }

    @Override
    public String getOpCode() {
        return "T";
    }
}
