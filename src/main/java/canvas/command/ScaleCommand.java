/*
 * Scales later drawing on the canvas by the x and y factors that follow the "k" prefix.
 */
package canvas.command;

import android.graphics.Canvas;

import com.kwai.robust.PatchProxy;

/**
 * 后续绘图缩放比例
 */
public class ScaleCommand extends CanvasCommand {
    public ScaleCommand(String command, Canvas canvas) {
        super(command, canvas);
    }

    @Override
    public void execute() {
        if (PatchProxy.applyVoid(null,this,ScaleCommand.class,"1")){
            return;
        }
        if (canvas != null) {
            //command: k0.5,0.5
            String scaleStr = command.substring(1);
            // Exactly two values are required; "k0.5,0.5" halves both axes. The factors are raw
            // ratios, not dp, and any other count leaves the canvas unscaled.
            String[] scales = scaleStr.split(",");
            if (scales != null && scales.length == 2) {
                canvas.scale(Float.parseFloat(scales[0]), Float.parseFloat(scales[1]));
            }
        }
    }

    @Override
    public String getOpCode() {
        return "k";
    }
}
