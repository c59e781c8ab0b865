/*
 * Builds the window of a floating KRN page from its URL: parse starts from the config made around
 * the URL's launch model, then lets each query parameter that is present override one field. size
 * picks a screen ratio over a dp count, dp turns dp into pixels, and parseFloat turns an
 * unreadable number into the fallback the caller chose.
 */
package floatingconfig;

import android.content.Context;
import android.net.Uri;
import android.util.TypedValue;

import com.kwai.llmerchant.tabview.LLKrnFragment;

import floating.KrnFloatingConfig;
import utility.DisplayUtils;

/**
 * Reads a floating KRN page's window from its URL: width and height in dp ("width", "height") or as
 * a share of the screen ("widthRatio", "heightRatio"), "gravity", "dimAmount", "fromSide",
 * "toSide", "cornerRadius" (dp), "canceledOnTouchOutside" and "animationEnabled"; the page itself
 * is the URL's launch model.
 */
public final class FloatingConfigLoader {
    private FloatingConfigLoader() {
    }

    public static KrnFloatingConfig parse(Context context, Uri uri) {
        KrnFloatingConfig config = new KrnFloatingConfig(LLKrnFragment.createLaunchModel(uri.toString()));
        // Android's Uri throws from getQueryParameter on opaque URIs, so those get the
        // launch-model config with none of its fields changed.
        if (!uri.isHierarchical()) {
            return config;
        }
        // Width is measured against the screen width and height against the screen height; e.g.
        // widthRatio=0.5 on a 1080 px wide screen gives 540.
        config.width = size(context, uri, "width", "widthRatio", DisplayUtils.getScreenWidth(context), config.width);
        config.height = size(context, uri, "height", "heightRatio", DisplayUtils.getScreenHeight(context), config.height);
        // gravity and fromSide are copied as read, so a missing key sets them to null, while
        // toSide below keeps its value when the key is missing.
        config.gravity = uri.getQueryParameter("gravity");
        config.fromSide = uri.getQueryParameter("fromSide");
        String toSide = uri.getQueryParameter("toSide");
        if (toSide != null) {
            config.toSide = toSide;
        }
        String dim = uri.getQueryParameter("dimAmount");
        if (dim != null) {
            // Clamped to 0..1: "1.5" gives 1, "-2" gives 0, and an unreadable value keeps the
            // current amount.
            config.dimAmount = Math.max(0f, Math.min(1f, parseFloat(dim, config.dimAmount)));
        }
        String radius = uri.getQueryParameter("cornerRadius");
        if (radius != null) {
            // An unreadable radius becomes 0 px instead of keeping the previous value.
            config.cornerRadius = dp(context, parseFloat(radius, 0f));
        }
        String outside = uri.getQueryParameter("canceledOnTouchOutside");
        if (outside != null) {
            // parseBoolean is true only for "true" in any letter case; "1" or "yes" gives false.
            config.canceledOnTouchOutside = Boolean.parseBoolean(outside);
        }
        String animation = uri.getQueryParameter("animationEnabled");
        if (animation != null) {
            config.animationEnabled = Boolean.parseBoolean(animation);
        }
        return config;
    }

    /** A ratio of the screen side wins over a dp value; neither keeps the default. */
    private static int size(Context context, Uri uri, String dpKey, String ratioKey, int screen, int fallback) {
        String ratio = uri.getQueryParameter(ratioKey);
        if (ratio != null) {
            // The -1 fallback fails the range check, so an unreadable ratio, like a ratio of 0 or
            // one above 1, falls through to the dp key.
            float value = parseFloat(ratio, -1f);
            if (value > 0f && value <= 1f) {
                return Math.round(screen * value);
            }
        }
        String dpValue = uri.getQueryParameter(dpKey);
        if (dpValue != null) {
            float value = parseFloat(dpValue, -1f);
            if (value > 0f) {
                return dp(context, value);
            }
        }
        return fallback;
    }

    private static int dp(Context context, float value) {
        // applyDimension scales by the display density, e.g. 16 dp at density 3 is 48 px, then
        // rounds to the nearest pixel.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics()));
    }

    private static float parseFloat(String value, float fallback) {
        try {
            return Float.parseFloat(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
