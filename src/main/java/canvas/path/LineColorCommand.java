package canvas.path;

import android.graphics.Paint;

import canvas.command.CanvasCommand;
import util.ColorUtils;

/** "C": sets the line colour; a colour that does not parse leaves the previous one. */
public class LineColorCommand extends CanvasCommand {
    public Paint paint;

    public LineColorCommand(String command, Paint paint) {
        super(command);
        this.paint = paint;
    }

    @Override
    public void execute() {
        try {
            paint.setColor(ColorUtils.parseColor(command.substring(1)));
        } catch (Exception e) {
        }
    }

    @Override
    public String getOpCode() {
        return "C";
    }
}
