/*
 * Builds a closed Path for a rectangle that has a separate radius for each corner. Negative radii
 * are raised to 0, and a square whose four equal radii reach half its side becomes a circle. Any
 * other shape is traced from the right edge just below the top-right corner, along the top, left,
 * bottom and right edges, with an arc for each positive radius.
 */
package ui.shape;

import android.graphics.Path;
import android.graphics.RectF;

import kotlin.jvm.JvmStatic;

/**
 * Builds a rectangle path with a separate radius for each corner.
 */
public final class RoundRectPathBuilder {
    public static final RoundRectPathBuilder INSTANCE = new RoundRectPathBuilder();

    @JvmStatic
    public static final Path roundRectPath(float left, float top, float right, float bottom, float topLeftRadius, float topRightRadius, float bottomRightRadius, float bottomLeftRadius) {
        float width;
        float height;

        // Clamping first keeps the arc boxes and the edge lengths below from using negative radii.
        if (topLeftRadius < 0) {
            topLeftRadius = 0;
        }
        if (topRightRadius < 0) {
            topRightRadius = 0;
        }
        if (bottomRightRadius < 0) {
            bottomRightRadius = 0;
        }
        if (bottomLeftRadius < 0) {
            bottomLeftRadius = 0;
        }

        width = right - left;
        height = bottom - top;

        // A square with all radii at least half its side becomes a circle.
        if (topLeftRadius == topRightRadius
                && topRightRadius == bottomRightRadius
                && bottomRightRadius == bottomLeftRadius) {
            // Example: a 100 by 100 box with all radii 60 passes, since 60 >= 50, and gives a
            // circle of radius 50 at the centre; radii of 40 take the corner path.
            if (width == height && topLeftRadius >= width / 2f) {
                Path path = new Path();
                path.addCircle(left + (width / 2), top + (height / 2), width / 2, Path.Direction.CW);
                return path;
            }
        }

        Path path = new Path();
        path.moveTo(right, top + topRightRadius);

        if (topRightRadius > 0) {
            // The arc box is twice the radius in size; the -90 sweep runs from the right edge at 0
            // degrees to the top edge at 270 degrees.
            path.arcTo(new RectF(right - topRightRadius * 2, top, right, top + topRightRadius * 2), 0f, -90f);
        } else {
            // Here the radius is 0, so both moves are zero-length and the corner stays square.
            path.rLineTo(0, -topRightRadius);
            path.rLineTo(-topRightRadius, 0);
        }

        // The top edge is the width minus both top radii; for example, a width of 200 with radii
        // 20 and 30 gives a 150-unit line.
        path.rLineTo(-(width - topRightRadius - topLeftRadius), 0);

        if (topLeftRadius > 0) {
            path.arcTo(new RectF(left, top, left + topLeftRadius * 2, top + topLeftRadius * 2), 270f, -90f);
        } else {
            path.rLineTo(-topLeftRadius, 0);
            path.rLineTo(0, topLeftRadius);
        }

        path.rLineTo(0, height - topLeftRadius - bottomLeftRadius);

        if (bottomLeftRadius > 0) {
            path.arcTo(new RectF(left, bottom - bottomLeftRadius * 2, left + bottomLeftRadius * 2, bottom), 180f, -90f);
        } else {
            path.rLineTo(0, bottomLeftRadius);
            path.rLineTo(bottomLeftRadius, 0);
        }

        path.rLineTo(width - bottomLeftRadius - bottomRightRadius, 0);

        if (bottomRightRadius > 0) {
            path.arcTo(new RectF(right - bottomRightRadius * 2, bottom - bottomRightRadius * 2, right, bottom), 90f, -90f);
        } else {
            path.rLineTo(bottomRightRadius, 0);
            path.rLineTo(0, -bottomRightRadius);
        }

        // This edge ends where the path started, and close() then closes the contour.
        path.rLineTo(0, -(height - bottomRightRadius - topRightRadius));

        path.close();

        return path;
    }
}
