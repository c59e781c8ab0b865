/*
 * Narrows the canvas clip to the current path, so later drawing only shows inside it.
 */
package canvas.path;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import canvas.command.CanvasCommand;

/** "x": clips later drawing to the current path. */
public class PathClipCommand extends CanvasCommand {
    public Paint paint;
    public Path path;

    public PathClipCommand(String command, Canvas canvas, Paint paint, Path path) {
        super(command, canvas);
        this.paint = paint;
        this.path = path;
    }

    @Override
    public void execute() {
        // Skipped when either the canvas or the path is missing. Otherwise the clip holds until
        // the canvas state is restored.
        if (canvas != null && path != null) {
            canvas.clipPath(path);
        }
    }

    @Override
    public String getOpCode() {
        return "x";
    }
}
