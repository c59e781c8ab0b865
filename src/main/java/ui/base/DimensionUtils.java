/*
 * Converts a length in density-independent units to pixels by multiplying it by the display
 * density taken from the context's resources.
 */
package ui.base;

import android.content.Context;
import android.content.res.Resources;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.internal.Intrinsics;

import uk2.DisplayMetricsUtil;

public final class DimensionUtils {
    public static final float dpToPx(Context context, float f) {
        // When a patch is installed and returns anything other than the PatchProxyResult.class
        // sentinel, that value replaces the whole computation.
        if (PatchProxy.isSupport(DimensionUtils.class)) {
            Object applyTwoRefs = PatchProxy.applyTwoRefs(context, Float.valueOf(f), (Object) null, DimensionUtils.class, "1");
            if (applyTwoRefs != PatchProxyResult.class) {
                return ((Number) applyTwoRefs).floatValue();
            }
        }
        Intrinsics.checkNotNullParameter(context, "context");
        Resources resources = context.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "context.resources");
        // The result is not rounded. Example: density 2.75 turns 10 into 27.5; callers that need
        // whole pixels must round it themselves.
        return f * DisplayMetricsUtil.getDisplayMetrics(resources).density;
    }
}
