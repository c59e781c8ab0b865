/*
 * Parses "w x,y,width,height" in dp into a rectangle and keeps it in a static field for the next
 * "L" fill instruction to draw and clear.
 */
package canvas.command;

import android.graphics.RectF;
import android.text.TextUtils;

import com.kwai.robust.PatchProxy;

public class StoredRectCommand extends CanvasCommand {
    /**
     * Shared by all instances. A later "w" replaces a rectangle that has not been drawn yet, and
     * the field stays set until FillPathCommand clears it.
     */
    public static RectF storedRect;//储存Rect信息，之后再执行L命令

    public StoredRectCommand(String command) {
        super(command);
    }

    @Override
    public void execute() {
        if (PatchProxy.applyVoid(null,this,StoredRectCommand.class,"1")){
            return;
        }
        String rectString = command.substring(1);
            if (!TextUtils.isEmpty(rectString)) {
                float[] params = parseScaledFloats(rectString);
                // With any count other than four values, the rectangle stored earlier, if any, is
                // kept.
                if (params != null && params.length == 4) {
                    storedRect = new RectF(params[0], params[1], params[0] + params[2], params[1] + params[3]);
                }
            }
        }

    @Override
    public String getOpCode() {
        return "w";
    }
}
