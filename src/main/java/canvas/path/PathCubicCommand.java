/*
 * Appends a cubic Bézier segment from the path's last point. The operands are two control points
 * followed by the end point.
 */
package canvas.path;

import android.graphics.Path;

import canvas.command.CanvasCommand;

/** "y": adds a cubic curve through c1x,c1y,c2x,c2y to x,y (dp). */
public class PathCubicCommand extends CanvasCommand {
    public Path path;

    public PathCubicCommand(String command, Path path) {
        super(command);
        this.path = path;
    }

    @Override
    public void execute() {
        float[] p = parseScaledFloats(command.substring(1));
        // A failed parse, or any count other than six, drops the command without effect.
        if (path != null && p != null && p.length == 6) {
            path.cubicTo(p[0], p[1], p[2], p[3], p[4], p[5]);
        }
    }

    @Override
    public String getOpCode() {
        return "y";
    }
}
