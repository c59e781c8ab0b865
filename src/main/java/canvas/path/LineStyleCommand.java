package canvas.path;

import android.graphics.Paint;

import canvas.command.StrokeStyleCommand;

/** "S" colour or "DS" gradient for the line paint, in the forms that "F" and "DF" give the fill paint. */
public class LineStyleCommand extends StrokeStyleCommand {

    public LineStyleCommand(String command, Paint paint) {
        super(command.startsWith("D") ? "DF" + command.substring(2) : "F" + command.substring(1), paint);
        type = command.startsWith("D") ? "DS" : "S";
    }
}
