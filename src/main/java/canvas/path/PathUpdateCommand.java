package canvas.path;

import android.graphics.Path;

import canvas.command.CanvasCommand;

/** "u": moves the pen ("um x,y") or draws a line to a point ("ul x,y"), in dp. */
public class PathUpdateCommand extends CanvasCommand {
    public Path path;

    public PathUpdateCommand(String command, Path path) {
        super(command);
        this.path = path;
    }

    @Override
    public void execute() {
        if (path == null || command.length() < 2) {
            return;
        }
        float[] p = parseScaledFloats(command.substring(2));
        if (p == null || p.length != 2) {
            return;
        }
        if (command.charAt(1) == 'm') {
            path.moveTo(p[0], p[1]);
        } else if (command.charAt(1) == 'l') {
            path.lineTo(p[0], p[1]);
        }
    }

    @Override
    public String getOpCode() {
        return "u";
    }
}
