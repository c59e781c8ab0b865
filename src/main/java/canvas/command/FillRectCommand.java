/*
 * Fills an axis-aligned rectangle, given as "n x,y,width,height" in dp, with the shared fill
 * paint.
 */
package canvas.command;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;

import com.kwai.robust.PatchProxy;

public class FillRectCommand extends CanvasCommand {

    public Paint paint;

    public FillRectCommand(String command, Canvas canvas, Paint paint) {
        super(command);
        this.paint = paint;
        this.canvas = canvas;
    }

    @Override
    public void execute() {
        if (PatchProxy.applyVoid(null,this,FillRectCommand.class,"1")){
            return;
        }
        this.paint.setStyle(Paint.Style.FILL);
            String rectString = command.substring(1); //command：n x,y,width,height
            if (!TextUtils.isEmpty(rectString)) {
                float[] params = parseScaledFloats(rectString);
                if (params != null && params.length == 4) {
                    // Width and height are added to the scaled origin to get right and bottom, so
                    // "n10,20,30,40" spans dp(10),dp(20) to dp(40),dp(60) in pixels. Any count
                    // other than four values draws nothing.
                    RectF rect = new RectF(params[0], params[1], params[0] + params[2], params[1] + params[3]);
                    this.canvas.drawRect(rect, this.paint);
                }
            }
        }

    @Override
    public String getOpCode() {
        return "n";
    }
}
