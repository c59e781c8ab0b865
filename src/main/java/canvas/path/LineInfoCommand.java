/*
 * Sets the stroke cap, the join and, if given, the miter limit on the line paint. Cap and join are
 * comma-separated indices into the platform enum orders.
 */
package canvas.path;

import android.graphics.Paint;

import canvas.command.CanvasCommand;
import util.NumberUtils;

/** "I": sets line cap, join and miter limit: "Icap,join[,miter]" with cap 0 butt, 1 round, 2 square and join 0 miter, 1 round, 2 bevel. */
public class LineInfoCommand extends CanvasCommand {
    public Paint paint;

    public LineInfoCommand(String command, Paint paint) {
        super(command);
        this.paint = paint;
    }

    @Override
    public void execute() {
        String[] values = command.substring(1).split(",");
        // With fewer than two fields, such as a bare "I", nothing changes.
        if (values.length < 2) {
            return;
        }
        Paint.Cap[] caps = Paint.Cap.values();
        Paint.Join[] joins = Paint.Join.values();
        // Values are parsed as floats and then truncated. So "I1.7,5" gives cap 1 (ROUND), while
        // join 5 is out of range and the join stays unchanged.
        int cap = (int) NumberUtils.parseFloat(values[0], 0f);
        int join = (int) NumberUtils.parseFloat(values[1], 0f);
        if (cap >= 0 && cap < caps.length) {
            paint.setStrokeCap(caps[cap]);
        }
        if (join >= 0 && join < joins.length) {
            paint.setStrokeJoin(joins[join]);
        }
        if (values.length > 2) {
            // A third field sets the miter limit, with 4 passed as the fallback value.
            paint.setStrokeMiter(NumberUtils.parseFloat(values[2], 4f));
        }
    }

    @Override
    public String getOpCode() {
        return "I";
    }
}
