/*
 * Moves the canvas origin for later drawing by the x and y offsets that follow the "l" prefix.
 */
package canvas.command;

import android.graphics.Canvas;

import com.kwai.robust.PatchProxy;

/**
 * 画布移动像素大小
 */
public class TranslateCommand extends CanvasCommand {
    public TranslateCommand(String command, Canvas canvas) {
        super(command, canvas);
    }

    @Override
    public void execute() {
        if (PatchProxy.applyVoid(null,this,TranslateCommand.class,"1")){
            return;
        }
        if (canvas != null) {
            String translatePontStr = command.substring(1);
            // Offsets are dp converted to pixels as floats without truncation, so "l10,5" shifts
            // by dp(10) and dp(5). Any count other than two values leaves the canvas where it was.
            float[] points = parseScaledFloats(translatePontStr);
            if (points != null && points.length == 2) {
                canvas.translate(points[0], points[1]);
            }
        }
    }

    @Override
    public String getOpCode() {
       return "l";
    }
}
