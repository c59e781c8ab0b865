/*
 * Draws the current path twice, first outlined with the stroke paint and then filled with the fill
 * paint.
 */
package canvas.command;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.kwai.robust.PatchProxy;

import androidx.annotation.NonNull;

public class StrokePathCommand extends CanvasCommand {

    public Paint strokePaint;
    public Paint fillPaint;
    public Path path;

    public StrokePathCommand(@NonNull String command, Canvas canvas, Paint strokePaint, Paint fillPaint, Path path) {
        super(command);
        this.canvas = canvas;
        this.strokePaint = strokePaint;
        this.fillPaint = fillPaint;
        this.path = path;
    }

    @Override
    public void execute() {
        if (PatchProxy.applyVoid(null,this,StrokePathCommand.class,"1")){
            return;
        }
        // Both paints are shared with other commands, so their styles stay STROKE and FILL after
        // this call.
        this.strokePaint.setStyle(Paint.Style.STROKE);
            this.fillPaint.setStyle(Paint.Style.FILL);
            if (path != null) {
                // The fill is drawn second, and Android centers a stroke on the path, so an opaque
                // fill covers the inner half of the outline and only its outer half stays visible.
                this.canvas.drawPath(this.path, this.strokePaint);
                this.canvas.drawPath(this.path, this.fillPaint);
            }
        }

    @Override
    public String getOpCode() {
        return "h";
    }
}
