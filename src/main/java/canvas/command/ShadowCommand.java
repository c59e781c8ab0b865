/*
 * Draws a shadow around the current path from "a dx,dy,radius,color". It sets a shadow layer on
 * the shadow paint, clips the path's own area out of the canvas and draws the path, so only the
 * shadow outside the shape stays visible. Offsets and blur radius are read in dp, truncated to
 * whole numbers and converted to pixels. The clip is kept between a save and a restore.
 */
package canvas.command;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Region;
import android.os.Build;
import android.text.TextUtils;

import com.kwai.robust.PatchProxy;

import androidx.annotation.NonNull;
import log.TraceLog;
import util.ColorUtils;
import util.DensityUtils;
import util.NumberUtils;

public class ShadowCommand extends CanvasCommand {
    public Paint shadowPaint;
    public Path path;

    public ShadowCommand(@NonNull String command, Canvas canvas, Paint shadowPaint, Path path) {
        super(command);
        this.canvas = canvas;
        this.shadowPaint = shadowPaint;
        this.path = path;
    }

    @Override
    public void execute() {
        if (PatchProxy.applyVoid(null,this,ShadowCommand.class,"1")){
            return;
        }
            //a dx,dy,radius,color
            String params = command.substring(1);
            if (TextUtils.isEmpty(params)) {
                return;
            }
            String[] content = params.split(",");
            // Values are truncated before conversion, so "2.9" acts as 2 dp.
            float dx = DensityUtils.dpToPxInt((int)NumberUtils.parseFloat(content[0], 0f));
            float dy = DensityUtils.dpToPxInt((int)NumberUtils.parseFloat(content[1], 0f));
            float r = DensityUtils.dpToPxInt((int)NumberUtils.parseFloat(content[2], 0f));
            try {
                int color = ColorUtils.parseColor(content[3]);
                // The save happens before the null-path check, so with no path the early return
                // restores this save first.
                canvas.save();
                // The shadow layer stays set on shadowPaint after this command returns.
                shadowPaint.setShadowLayer(r, dx, dy, color);
                if (path == null) {
                    canvas.restore();
                    return;
                }
                // deprecate clipPath (Path path, Region.Op op)
                // 新增clipOutPath(Path path)做切path补集操作.
                if (Build.VERSION.SDK_INT >= 26) {
                    // clipOutPath exists from API 26, and older versions get the same area removed
                    // with clipPath and Region.Op.DIFFERENCE.
                    canvas.clipOutPath(path);
                } else {
                    canvas.clipPath(path, Region.Op.DIFFERENCE);
                }
                // The path itself lies inside the removed area, so only the shadow cast outside it
                // is painted.
                canvas.drawPath(path, shadowPaint);
                canvas.restore();
            } catch (Exception e){
                // Errors raised inside this block are logged with an empty message.
                TraceLog.warn("Shadow", "");
            }

        }

    @Override
    public String getOpCode() {
        return "a";
    }
}
