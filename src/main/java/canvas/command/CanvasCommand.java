/*
 * Base type for one parsed drawing instruction. It holds the raw instruction text, whose leading
 * character or characters chose the subclass, and the Canvas it draws on. It also gives subclasses
 * comma-separated number parsing, with optional dp-to-pixel conversion.
 */
package canvas.command;

import android.graphics.Canvas;
import android.text.TextUtils;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import androidx.annotation.NonNull;
import util.DensityUtils;
import util.NumberUtils;

/**
 * 绘制指令基类
 */
public abstract class CanvasCommand {
    @NonNull
    public String command; // 绘制指令
    public Canvas canvas;

    /**
     * Leaves canvas null, so subclasses that use this constructor assign canvas themselves.
     */
    public CanvasCommand(@NonNull String command) {
        this(command, null);
    }

    public CanvasCommand(String command, Canvas canvas) {
        this.command = command;
        this.canvas = canvas;
    }

    public abstract void execute();

    public abstract String getOpCode();

    /**
     * Splits the text on commas and parses each piece, converting dp to pixels as a float when
     * needScale is true. Null or empty input returns null. String.split drops trailing empty
     * pieces, so "1,2," yields two values.
     */
    public float[] parseFloats(String str, boolean needScale) {
        if (PatchProxy.isSupport(CanvasCommand.class)) {
            Object obj = PatchProxy.applyTwoRefs(str,Boolean.valueOf(needScale),this,CanvasCommand.class,"4");
            if (obj != PatchProxyResult.class) {
                return (float[]) obj;
            }
        }
        float[] result = null;
        if (!TextUtils.isEmpty(str)) {
            String[] floatStrings = str.split(",");
            if (floatStrings != null && floatStrings.length > 0) {
                result = new float[floatStrings.length];
                //解析Float
                for (int i = 0; i < floatStrings.length; i++) {
                    if (needScale) {
                        result[i] = DensityUtils.dpToPx(NumberUtils.parseFloat(floatStrings[i], 0f));
                    } else {
                        result[i] = NumberUtils.parseFloat(floatStrings[i], 0f);
                    }
                }
            }
        }
        return result;
    }

    /**
     * Shorthand for parseFloats with dp scaling, used for coordinates and sizes.
     */
    public float[] parseScaledFloats(String str) {
        Object obj = PatchProxy.applyOneRefs(str,this,CanvasCommand.class,"3");
        if (obj != PatchProxyResult.class) {
            return (float[]) obj;
        }
        return parseFloats(str, true);
    }
}
