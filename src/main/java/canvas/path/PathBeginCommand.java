package canvas.path;

import android.graphics.Path;

import canvas.command.CanvasCommand;

/** "b": begins a new path; the parser has already given it a fresh Path. */
public class PathBeginCommand extends CanvasCommand {
    public Path path;

    public PathBeginCommand(String command, Path path) {
        super(command);
        this.path = path;
    }

    @Override
    public void execute() {
        if (path != null) {
            path.reset();
        }
    }

    @Override
    public String getOpCode() {
        return "b";
    }
}
