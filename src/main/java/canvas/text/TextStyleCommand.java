/*
 * Sets text size and typeface on both the fill paint and the line paint, so filled and stroked
 * text share one font.
 */
package canvas.text;

import android.graphics.Paint;
import android.graphics.Typeface;

import canvas.command.CanvasCommand;
import util.DensityUtils;
import util.NumberUtils;

/** "j": sets the font of both paints: "jsize[,bold[,italic]]", size in dp, bold and italic 1 or 0. */
public class TextStyleCommand extends CanvasCommand {
    public Paint paint;
    public Paint linePaint;

    public TextStyleCommand(String command, Paint paint, Paint linePaint) {
        super(command);
        this.paint = paint;
        this.linePaint = linePaint;
    }

    @Override
    public void execute() {
        String[] values = command.substring(1).split(",");
        // split always yields at least one element, so values[0] exists. 14 dp is passed as the
        // fallback size when that field does not parse.
        float size = DensityUtils.dpToPx(NumberUtils.parseFloat(values[0], 14f));
        // Only a trimmed "1" turns a flag on. So "j16,1" is bold but not italic, and "j16,0,1" is
        // italic only.
        boolean bold = values.length > 1 && "1".equals(values[1].trim());
        boolean italic = values.length > 2 && "1".equals(values[2].trim());
        // The flags are bits, so BOLD | ITALIC combine into the bold-italic style.
        int style = (bold ? Typeface.BOLD : 0) | (italic ? Typeface.ITALIC : 0);
        Typeface typeface = Typeface.defaultFromStyle(style);
        paint.setTextSize(size);
        paint.setTypeface(typeface);
        linePaint.setTextSize(size);
        linePaint.setTypeface(typeface);
    }

    @Override
    public String getOpCode() {
        return "j";
    }

    /** The font as a save keeps it. */
    public static class TextStyleSnapshot {
        public Typeface typeface;
        public float textSize;
    }
}
