/*
 * Fills the current path with the fill paint, and then fills and clears any rectangle left by a
 * preceding "w" instruction.
 */
package canvas.command;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.kwai.robust.PatchProxy;

/**
 * 以填充模式绘制路径
 */
public class FillPathCommand extends CanvasCommand {
    public Paint paint;
    public Path path;

    public FillPathCommand(String command, Canvas canvas, Paint paint, Path path) {
        super(command);
        this.paint = paint;
        this.canvas = canvas;
        this.path = path;
    }

    @Override
    public void execute() {
        if (PatchProxy.applyVoid(null,this,FillPathCommand.class,"1")){
            return;
        }
        // The style is set on the shared fill paint and stays FILL after this command.
        this.paint.setStyle(Paint.Style.FILL);
            if (path != null) {
                this.canvas.drawPath(path, this.paint);
            }
            // storedRect is static and shared by every command, and clearing it here means a
            // rectangle stored by "w" is filled by the next "L" only.
            if (StoredRectCommand.storedRect != null) {
                this.canvas.drawRect(StoredRectCommand.storedRect, this.paint);
                StoredRectCommand.storedRect = null;
            }
        }

    @Override
    public String getOpCode() {
       return "L";
    }
}
