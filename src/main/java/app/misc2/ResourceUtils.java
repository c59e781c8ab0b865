/*
 * Provides static shortcuts that resolve colors, drawables, strings, dimensions and screen size
 * against the application context, plus time helpers and a short toast. Screen extents are
 * measured once and kept in static fields, where 0 means not yet measured.
 */
package app.misc2;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

public class ResourceUtils {
    /**
     * These fields cache the longer and shorter screen sides in pixels; getScreenMax and
     * getScreenMin fill them on first use.
     */
    public static int maxScreenPx = 0;
    public static int minScreenPx = 0;

    public static Context getAppContext() {
        return appenv.AppEnv.getAppContext();
    }

    public static long getCurrentTime() {
        return System.currentTimeMillis();
    }

    public static Resources getResources() {
        return getAppContext().getResources();
    }

    public static int getScreenMax() {
        // The first call measures the default display and stores the larger side, so a 1080 by
        // 2400 display gives 2400 in either orientation; the stored value is never refreshed
        // afterwards.
        if (maxScreenPx == 0) {
            WindowManager windowManager = (WindowManager) getAppContext().getSystemService("window");
            DisplayMetrics displayMetrics = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(displayMetrics);
            int width = displayMetrics.widthPixels;
            int height = displayMetrics.heightPixels;
            if (width > height) {
                maxScreenPx = width;
            } else {
                maxScreenPx = height;
            }
        }
        return maxScreenPx;
    }

    public static int getScreenMin() {
        // Uses the same lazy scheme but keeps the smaller side, which is 1080 for that display.
        if (minScreenPx == 0) {
            WindowManager windowManager = (WindowManager) getAppContext().getSystemService("window");
            DisplayMetrics displayMetrics = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(displayMetrics);
            int width = displayMetrics.widthPixels;
            int height = displayMetrics.heightPixels;
            if (width < height) {
                minScreenPx = width;
            } else {
                minScreenPx = height;
            }
        }
        return minScreenPx;
    }

    public static int getColor(int resId) {
        return ContextCompat.getColor(getAppContext(), resId);
    }

    public static ColorStateList getColorStateList(int resId) {
        return ContextCompat.getColorStateList(getAppContext(), resId);
    }

    public static int dpToPx(float value) {
        return utility.DisplayUtils.dpToPx(getAppContext(), value);
    }

    public static Drawable getDrawable(int resId) {
        return ContextCompat.getDrawable(getAppContext(), resId);
    }

    /** The drawable as the day (theme 1) or night (theme 2) resources give it. */
    public static Drawable getDrawable(int resId, int theme) {
        // Works on a copy, so the app's shared configuration is untouched; only the night bits of
        // uiMode are replaced, and the UI mode type is kept.
        android.content.res.Configuration config = new android.content.res.Configuration(getResources().getConfiguration());
        // Any theme other than 2 is treated as day.
        int night = theme == 2 ? android.content.res.Configuration.UI_MODE_NIGHT_YES : android.content.res.Configuration.UI_MODE_NIGHT_NO;
        config.uiMode = night | (config.uiMode & ~android.content.res.Configuration.UI_MODE_NIGHT_MASK);
        // A context built for that configuration resolves the drawable from the matching day or
        // night resources.
        return ContextCompat.getDrawable(getAppContext().createConfigurationContext(config), resId);
    }

    public static long getElapsedTime(long startTime) {
        // Returns the milliseconds elapsed since a start taken from getCurrentTime; both use
        // wall-clock time, so the result shifts if the system clock changes.
        return System.currentTimeMillis() - startTime;
    }

    public static int getDimensionPixelSize(int resId) {
        return getAppContext().getResources().getDimensionPixelSize(resId);
    }

    public static boolean isActivityAlive(Activity activity) {
        // An activity counts as alive only when it is non-null and not finishing.
        return activity != null && !activity.isFinishing();
    }

    public static String getString(int resId) {
        return getAppContext().getResources().getString(resId);
    }

    public static String getStringFormatted(int resId, String str) {
        // The single argument fills the first format placeholder of the string resource.
        return getAppContext().getResources().getString(resId, new Object[]{str});
    }

    public static String getStringFormattedInt(int resId, int value) {
        return getAppContext().getResources().getString(resId, new Object[]{Integer.valueOf(value)});
    }

    /** Shows the string as a short toast. */
    public static void showToast(int resId) {
        android.widget.Toast.makeText(getAppContext(), resId, android.widget.Toast.LENGTH_SHORT).show();
    }
}
