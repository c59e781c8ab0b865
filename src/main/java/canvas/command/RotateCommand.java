/*
 * Rotates the canvas for later drawing by the angle in degrees that follows the "r" prefix; "r45"
 * turns it 45 degrees clockwise.
 */
package canvas.command;

import android.graphics.Canvas;
import android.text.TextUtils;

import com.kwai.robust.PatchProxy;

/**
 * 后续绘图旋转角度
 */
public class RotateCommand extends CanvasCommand {
    public RotateCommand(String command, Canvas canvas) {
        super(command, canvas);
    }

    @Override
    public void execute() {
        if (PatchProxy.applyVoid(null,this,RotateCommand.class,"1")){
            return;
        }
        if (canvas != null) {
            String rotation = command.substring(1);
            if (!TextUtils.isEmpty(rotation)) {
                // The angle is used as given, with no dp conversion.
                canvas.rotate(Float.parseFloat(rotation));
            }
        }
    }

    @Override
    public String getOpCode() {
        return "r";
    }
}
