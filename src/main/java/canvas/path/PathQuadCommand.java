package canvas.path;

import android.graphics.Path;

import canvas.command.CanvasCommand;

/** "g": adds a quadratic curve through control point cx,cy to x,y (dp). */
public class PathQuadCommand extends CanvasCommand {
    public Path path;

    public PathQuadCommand(String command, Path path) {
        super(command);
        this.path = path;
    }

    @Override
    public void execute() {
        float[] p = parseScaledFloats(command.substring(1));
        if (path != null && p != null && p.length == 4) {
            path.quadTo(p[0], p[1], p[2], p[3]);
        }
    }

    @Override
    public String getOpCode() {
        return "g";
    }
}
