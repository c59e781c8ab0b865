/*
 * Records the current paint state in SaveStateStore under saveId and pushes a Canvas save, so that
 * a RestoreCommand with the same id can undo both.
 */
package canvas.command;

import android.graphics.Canvas;

import com.kwai.robust.PatchProxy;

public class SaveCommand extends CanvasCommand {
    public SaveStateStore state;
    //标识ID
    public int saveId;

    public SaveCommand(String command, Canvas canvas, SaveStateStore state, int saveId) {
        super(command, canvas);
        this.state = state;
        this.saveId = saveId;
    }

    @Override
    public void execute() {
        if (PatchProxy.applyVoid(null,this,SaveCommand.class,"1")){
            return;
        }
        // Paint state is stored before the canvas save. The store keeps ids on a stack that
        // RestoreCommand pops in reverse order.
        this.state.saveState(saveId);
        if (canvas != null) {
            canvas.save();
        }
    }

    @Override
    public String getOpCode() {
        return "v";
    }
}
