/*
 * Closes the current contour of the path, joining its last point back to its first.
 */
package canvas.path;

import android.graphics.Path;

import canvas.command.CanvasCommand;

/** "z": closes the current contour of the path. */
public class PathClosePathCommand extends CanvasCommand {
    public Path path;

    public PathClosePathCommand(String command, Path path) {
        super(command);
        this.path = path;
    }

    @Override
    public void execute() {
        // A missing path makes this a no-op instead of an error.
        if (path != null) {
            path.close();
        }
    }

    @Override
    public String getOpCode() {
        return "z";
    }
}
