/*
 * Keeps snapshots of the TKCanvas paint settings that Canvas.save does not cover: fill and line
 * colors, line stroke width and cap, both shaders, and the line paint's typeface and text size.
 * saveState pushes an id on a stack and files the snapshot under that id. restoreState pops the
 * top id and writes the snapshot back to the paints only when it equals the requested id, so saves
 * and restores must nest and carry matching ids.
 */
package canvas.command;

import android.graphics.Paint;
import android.graphics.Shader;

import com.kwai.robust.PatchProxy;
import com.zalnedex.core.canvas.TKCanvas;

import java.util.HashMap;
import java.util.Map;
import java.util.Stack;

import canvas.text.TextStyleCommand;

public class SaveStateStore {

    public TKCanvas canvas; //画布

    /**
     * Snapshots keyed by save id; an entry is removed when it is restored.
     */
    public Map<Integer, SavedState> savedStates;//保存的数据存储
    /**
     * Ids in save order. restoreState compares only against the top entry.
     */
    public Stack<Integer> saveIds;

    public SaveStateStore(TKCanvas canvas) {
        this.canvas = canvas;
        savedStates = new HashMap<>();
        saveIds = new Stack<>();
    }

    /**
     * 保存Paint 的信息(包括颜色、笔触、字体等基础属性)
     */
    public void saveState(int saveId) {
        //栈存储
        if (PatchProxy.isSupport(SaveStateStore.class) && PatchProxy.applyVoidOneRefs(saveId,this,SaveStateStore.class,"1")){
            return;
        }
        // Only the line paint's typeface and text size are captured, and on restore they are
        // applied to both paints.
        saveIds.push(saveId);
        SavedState state = new SavedState();
        TextStyleCommand.TextStyleSnapshot textStyleSnapshot = new TextStyleCommand.TextStyleSnapshot();
        textStyleSnapshot.typeface = canvas.getLinePaint().getTypeface();
        textStyleSnapshot.textSize = canvas.getLinePaint().getTextSize();
        state.color = canvas.getPaint().getColor();
        state.lineColor = canvas.getLinePaint().getColor();
        state.strokeWidth = canvas.getLinePaint().getStrokeWidth();
        state.strokeCap = canvas.getLinePaint().getStrokeCap();
        state.fillShader = canvas.getPaint().getShader();
        state.strokeShader = canvas.getLinePaint().getShader();
        state.textStyle = textStyleSnapshot;
        savedStates.put(saveId, state);
    }

    /**
     * 回复Paint 信息(包括颜色、笔触、字体等基础属性)
     */
    public void restoreState(int saveId) {
        if (PatchProxy.isSupport(SaveStateStore.class) && PatchProxy.applyVoidOneRefs(saveId,this,SaveStateStore.class,"2")){
            return;
        }
        if (saveIds.empty()) {
            return;
        }
        int savedId;
        // The top id is popped before the comparison, so a restore with a different id still uses
        // up one stack entry and leaves that entry's snapshot in savedStates. With saves 1 then 2,
        // restoreState(2) applies snapshot 2, and a following restoreState(3) pops 1 and changes
        // nothing.
        savedId = saveIds.pop();
        if (savedId != saveId) {
            return;
        }
        if (!savedStates.containsKey(saveId)) {
            return;
        }
        SavedState savedState = savedStates.remove(saveId);
        if (savedState == null) {
            return;
        }
        canvas.getPaint().setColor(savedState.color);
        canvas.getLinePaint().setColor(savedState.lineColor);
        canvas.getLinePaint().setStrokeWidth(savedState.strokeWidth);
        canvas.getLinePaint().setStrokeCap(savedState.strokeCap);
        canvas.getLinePaint().setShader(savedState.strokeShader);
        canvas.getPaint().setShader(savedState.fillShader);
        // A null textStyle leaves typeface and text size on both paints unchanged.
        if (savedState.textStyle != null) {
            canvas.getLinePaint().setTypeface(savedState.textStyle.typeface);
            canvas.getLinePaint().setTextSize(savedState.textStyle.textSize);
            canvas.getPaint().setTypeface(savedState.textStyle.typeface);
            canvas.getPaint().setTextSize(savedState.textStyle.textSize);
        }
    }

    /**
     * Holder for one snapshot. Each field keeps the value read from the paint named in saveState.
     */
    public static class SavedState {
        public int color;
        public int lineColor;
        public float strokeWidth;
        public Paint.Cap strokeCap;
        public Shader fillShader;
        public Shader strokeShader;
        public TextStyleCommand.TextStyleSnapshot textStyle;

        public SavedState() {

        }
    }
}
