/*
 * Adds a clockwise rectangle to the current path rather than drawing it, so a later fill, stroke
 * or clip uses it.
 */
package canvas.path;

import android.graphics.Path;
import android.graphics.RectF;

import canvas.command.CanvasCommand;

/** "i": adds a rect x,y,width,height (dp). */
public class PathRectCommand extends CanvasCommand {
    public Path path;

    public PathRectCommand(String command, Path path) {
        super(command);
        this.path = path;
    }

    @Override
    public void execute() {
        float[] p = parseScaledFloats(command.substring(1));
        // Needs exactly four parsed values. For example, "i5,5,20,10" spans from 5,5 to 25,15,
        // because width and height are added to the corner.
        if (path != null && p != null && p.length == 4) {
            path.addRect(new RectF(p[0], p[1], p[0] + p[2], p[1] + p[3]), Path.Direction.CW);
        }
    }

    @Override
    public String getOpCode() {
        return "i";
    }
}
