/*
 * Turns linear animation progress into eased progress using a chain of cubic Bezier segments
 * placed end to end. addSegment reduces each segment to control points normalized into a unit
 * square plus its x and y spans. getInterpolation sums spans to find the segment holding the
 * input, searches for the curve parameter whose x matches, then evaluates y there and scales it
 * into the segment's span. Each Segment keeps a search step that every call reads and may rewrite.
 */
package comment;

import android.view.animation.Interpolator;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.List;

public class BezierInterpolator implements Interpolator {
    /**
     * Order matters: segment i is taken to begin where the spans of segments 0..i-1 end, starting
     * from (0, 0), whatever start points were given to addSegment.
     */
    public final List<Segment> segments = new ArrayList<>();

    @Override
    public float getInterpolation(float input) {
        if (PatchProxy.isSupport(BezierInterpolator.class)) {
            Object apply = PatchProxy.applyOneRefs(Float.valueOf(input), this, BezierInterpolator.class, "1");
            if (apply != PatchProxyResult.class) {
                return ((Number) apply).floatValue();
            }
        }
        float startX = 0.0f;
        float startY = 0.0f;
        // Example: two segments with spanX 0.5 each and input 0.75; the first fails 0.75 <= 0.5,
        // so startX becomes 0.5, and the second gives localX = (0.75 - 0.5) / 0.5 = 0.5.
        for (int i = 0; i < this.segments.size(); i++) {
            Segment segment = this.segments.get(i);
            float spanX = segment.spanX;
            if (input <= startX + spanX) {
                float localX = (input - startX) / spanX;
                if (PatchProxy.isSupport(Segment.class)) {
                    Object apply2 = PatchProxy.applyOneRefs(Float.valueOf(localX), segment, Segment.class, "1");
                    if (apply2 != PatchProxyResult.class) {
                        return startY + (((Number) apply2).floatValue() * segment.spanY);
                    }
                }
                // Step through the curve parameter until its x reaches localX, resuming from the cached step
                float t = localX;
                // The search resumes from the last hit, so it assumes inputs mostly increase
                // between calls; a smaller input restarts the search from step 0. Steps are
                // 1/4096 apart.
                if (BezierInterpolator.cubicBezier((segment.cachedIndex * 1.0f) / 4096, 0.0d, segment.p1x, segment.p2x, 1.0d) > localX) {
                    segment.cachedIndex = 0;
                }
                for (int step = segment.cachedIndex; step < 4096; step++) {
                    t = (step * 1.0f) / 4096;
                    if (BezierInterpolator.cubicBezier(t, 0.0d, segment.p1x, segment.p2x, 1.0d) >= localX) {
                        segment.cachedIndex = step;
                        break;
                    }
                }
                // A y value within 0.001 of the segment end snaps to exactly 1, and the cached
                // step is cleared so the next search starts from step 0.
                double cubicBezier = BezierInterpolator.cubicBezier(t, 0.0d, segment.p1y, segment.p2y, 1.0d);
                if (cubicBezier > 0.999d) {
                    cubicBezier = 1.0d;
                    segment.cachedIndex = 0;
                }
                return startY + (((float) cubicBezier) * segment.spanY);
            }
            startX += spanX;
            startY += segment.spanY;
        }
        // Reached when the list is empty or the input lies beyond the summed spans; the input is
        // then returned unchanged.
        return input;
    }

    public void addSegment(float startX, float startY, float control1X, float control1Y, float control2X, float control2Y, float endX, float endY) {
        if (PatchProxy.isSupport(BezierInterpolator.class) && PatchProxy.applyVoid(new Object[]{Float.valueOf(startX), Float.valueOf(startY), Float.valueOf(control1X), Float.valueOf(control1Y), Float.valueOf(control2X), Float.valueOf(control2Y), Float.valueOf(endX), Float.valueOf(endY)}, this, BezierInterpolator.class, "2")) {
            return;
        }
        // Example: start (0, 0), first control (0.2, 0.5) and end (0.4, 1) give spanX 0.4, p1x
        // 0.5, spanY 1 and p1y 0.5.
        float spanX = endX - startX;
        float control2OffsetX = control2X - startX;
        float p2x = (1.0f * control2OffsetX) / spanX;
        float p1x = (control1X - startX) / spanX;
        float spanY = endY - startY;
        // A flat segment (spanY 0) gets y controls of 0 instead of a division by zero; its output
        // is startY whatever they are.
        this.segments.add(new Segment(p1x, spanY == 0.0f ? 0.0f : (control1Y - startY) / spanY, p2x, spanY == 0.0f ? 0.0f : (control2Y - startY) / spanY, spanX, spanY));
    }

    public static class Segment {
        public int cachedIndex;
        public final float p1x;
        public final float p1y;
        public final float p2x;
        public final float p2y;
        public final float spanX;
        public final float spanY;

        private Segment(float p1x, float p1y, float p2x, float p2y, float spanX, float spanY) {
            this.cachedIndex = 0;
            this.p1x = p1x;
            this.p1y = p1y;
            this.p2x = p2x;
            this.p2y = p2y;
            this.spanX = spanX;
            this.spanY = spanY;
        }
    }

    /**
     * Bernstein form of a one-dimensional cubic Bezier; callers pass p0 = 0 and p3 = 1, so t = 0
     * gives 0 and t = 1 gives 1.
     */
    public static double cubicBezier(double t, double p0, double p1, double p2, double p3) {
        double d4 = 1.0d - t;
        return (d4 * d4 * d4 * p0) + (d4 * d4 * 3.0d * t * p1) + (d4 * 3.0d * t * t * p2) + (t * t * t * p3);
    }
}
