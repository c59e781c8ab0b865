/*
 * Sets how the fill paint colors shapes. "F" followed by a color sets a solid color, and "DF"
 * followed by a start point, an end point and color stops builds a clamped LinearGradient and sets
 * it as the shader. Parse errors are caught, and because the color or shader is set only as the
 * last step, a failed instruction leaves the paint as it was.
 */
package canvas.command;

import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.text.TextUtils;

import com.kwai.robust.PatchProxy;

import java.util.ArrayList;
import java.util.List;

import log.TraceLog;
import util.ColorUtils;
import util.DensityUtils;
import util.NumberUtils;

public class StrokeStyleCommand extends CanvasCommand {
    public Paint paint;
    /**
     * Holds "F" or "DF". Any instruction not starting with "F" is treated as a gradient, which is
     * how the parser's "DF" route ends up here.
     */
    public String type;

    public StrokeStyleCommand(String command, Paint paint) {
        super(command);
        this.paint = paint;
        if (command.startsWith("F")) {
            type = "F";
        } else {
            type = "DF";
        }
    }

    @Override
    public String getOpCode() {
        return type;
    }

    @Override
    public void execute() {
        if (PatchProxy.applyVoid(null,this,StrokeStyleCommand.class,"1")){
            return;
        }
        if (command.startsWith("F")) {
                String colorValue = command.substring(1);
                try {
                    this.paint.setColor(ColorUtils.parseColor(colorValue));
                } catch (Exception e) {
                }
            } else {
                try {
                    // The two-character "DF" prefix is skipped. The first four pieces are
                    // x0,y0,x1,y1 in dp, each truncated to a whole number and converted to pixels.
                    String gradient = command.substring(2);
                    if (!TextUtils.isEmpty(gradient)) {
                        //DF x0,y0,x1,y1,offset color,offset color
                        String[] gradientStrings = gradient.split(",");
                        //解析起点和终点点位信息
                        float x0 = DensityUtils.dpToPxInt((int)NumberUtils.parseFloat(gradientStrings[0], 0f));
                        float y0 = DensityUtils.dpToPxInt((int)NumberUtils.parseFloat(gradientStrings[1], 0f));
                        float x1 = DensityUtils.dpToPxInt((int)NumberUtils.parseFloat(gradientStrings[2], 0f));
                        float y1 = DensityUtils.dpToPxInt((int)NumberUtils.parseFloat(gradientStrings[3], 0f));
                        //解析offset和color
                        List<Integer> colorsList = new ArrayList<>(); //颜色色值
                        List<Float> positionsList = new ArrayList<>(); //偏移
                        boolean boolOffset = true; //标记是否包含offset,默认包含
                        // Stops start at the fifth piece. A stop of the form "0.5 <color>" adds
                        // that color at offset 0.5, a stop holding only a color clears boolOffset,
                        // and a piece with two or more spaces is skipped.
                        for (int i = 4; i < gradientStrings.length; i++) {
                            String[] offsetColor = gradientStrings[i].split(" ");
                            if (offsetColor != null) {
                                if (offsetColor.length == 2) {
                                    colorsList.add(ColorUtils.parseColor(offsetColor[1]));
                                    positionsList.add(NumberUtils.parseFloat(offsetColor[0], 0f));
                                } else if (offsetColor.length == 1) {
                                    //只包含颜色值,不包含偏移
                                    colorsList.add(ColorUtils.parseColor(offsetColor[0]));
                                    boolOffset = false;
                                }
                            }
                        }
                        int[] colors = new int[colorsList.size()]; //渐变的颜色索引
                        for (int i = 0; i < colorsList.size(); i++) {
                            colors[i] = colorsList.get(i);
                        }
                        float[] positions = null;
                        //是否包含Offset
                        if (boolOffset) {
                            positions = new float[positionsList.size()];
                            for (int i = 0; i < positionsList.size(); i++) {
                                positions[i] = positionsList.get(i);
                            }
                        }
                        // CLAMP extends the end colors beyond the start and end points.
                        LinearGradient linearGradient = new LinearGradient(x0, y0, x1, y1, colors, positions, Shader.TileMode.CLAMP); //从渐变中存储颜色的整型数组，可以包含alpha
                        this.paint.setShader(linearGradient);
                    }
                } catch (Throwable e) {
                    // Throwable is caught, so a short coordinate list or a failing color parse
                    // only logs the stack trace.
                    TraceLog.error("StrokeStyle", TraceLog.getStackTraceString(e));
                }
            }
        }
}
