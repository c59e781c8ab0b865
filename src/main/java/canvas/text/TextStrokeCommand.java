package canvas.text;

import android.graphics.Canvas;
import android.graphics.Paint;

/** "U": strokes text with the line paint, in the form of "T". */
public class TextStrokeCommand extends TextCommand {

    public TextStrokeCommand(String command, Canvas canvas, Paint paint) {
        super(command, canvas, paint);
    }

    @Override
    public Paint.Style style() {
        return Paint.Style.STROKE;
    }

    @Override
    public String getOpCode() {
        return "U";
    }
}
