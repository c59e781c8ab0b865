/*
 * Adds a clockwise oval inscribed in a box to the path.
 */
package canvas.path;

import android.graphics.Path;
import android.graphics.RectF;

import canvas.command.CanvasCommand;

/** "o": adds an oval inside x,y,width,height (dp). */
public class PathOvalCommand extends CanvasCommand {
    public Path path;

    public PathOvalCommand(String command, Path path) {
        super(command);
        this.path = path;
    }

    @Override
    public void execute() {
        float[] p = parseScaledFloats(command.substring(1));
        if (path != null && p != null && p.length == 4) {
            // Width and height are added to x and y to give the right and bottom edges. For
            // example, "o10,20,30,40" gives left 10, top 20, right 40, bottom 60 in the parsed
            // values. Exactly four values are required.
            path.addOval(new RectF(p[0], p[1], p[0] + p[2], p[1] + p[3]), Path.Direction.CW);
        }
    }

    @Override
    public String getOpCode() {
        return "o";
    }
}
