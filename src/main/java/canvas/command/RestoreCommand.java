/*
 * Undoes a matching SaveCommand. It writes back the paint state that SaveStateStore holds under
 * saveId, then pops the Canvas save stack.
 */
package canvas.command;

import android.graphics.Canvas;

import com.kwai.robust.PatchProxy;

/**
 * 回复保存的paint,路径定位
 */
public class RestoreCommand extends CanvasCommand {
    public SaveStateStore state;

    public int saveId;

    public RestoreCommand(String command, Canvas canvas, SaveStateStore state, int saveId) {
        super(command, canvas);
        this.state = state;
        this.saveId = saveId;
    }

    @Override
    public void execute() {
        if (PatchProxy.applyVoid(null,this,RestoreCommand.class,"1")){
            return;
        }
        //恢复保存的Paint状态
        state.restoreState(saveId);
        if (canvas != null) {
            // Canvas.restore throws when there is no save left to pop, so an unbalanced restore is
            // ignored here instead of ending the draw.
            try {
                canvas.restore();
            } catch (Exception e) {
            }
        }
    }

    @Override
    public String getOpCode() {
        return "e";
    }
}
