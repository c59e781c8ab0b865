package utility;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

/**
 * Sizes, soft keyboard, status bar and visibility helpers for views and windows.
 */
public final class DisplayUtils {

    static final long FADE_DURATION_MS = 200;

    private DisplayUtils() {
    }

    /** Width of the screen in pixels. */
    /** The context a view was made with. */
    public static Context getContext(android.view.View view) {
        return view.getContext();
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** Fills metrics with the real size of the default display (screen width and height in pixels). */
    public static void fillDisplayMetrics(Context context, android.util.DisplayMetrics metrics) {
        android.view.WindowManager manager = (android.view.WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (manager != null) {
            manager.getDefaultDisplay().getRealMetrics(metrics);
        } else {
            metrics.setTo(context.getResources().getDisplayMetrics());
        }
    }

    /** Height of the status bar in pixels. */
    public static int getStatusBarHeight(Context context) {
        return ui.statusbar.StatusBarUtil.getStatusBarHeight(context);
    }

    /** Height of the screen in pixels. */
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** The content root of the activity's window, or null when it has no window yet. */
    public static View getRootView(Activity activity) {
        Window window = activity != null ? activity.getWindow() : null;
        return window != null ? window.getDecorView().findViewById(android.R.id.content) : null;
    }

    /** Whether the device is a tablet: its smallest screen width is at least 600dp. */
    public static boolean isTablet(Context context) {
        return context != null && context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    /** The shorter side of the screen in pixels. */
    public static int getMinWidth(Context context) {
        return Math.min(getScreenWidth(context), getScreenHeight(context));
    }

    /** The longer side of the screen in pixels. */
    public static int getMaxWidth(Context context) {
        return Math.max(getScreenWidth(context), getScreenHeight(context));
    }

    /** Real height of the default display in pixels, system bars included. */
    public static int getDisplayHeight(Context context) {
        android.util.DisplayMetrics metrics = new android.util.DisplayMetrics();
        fillDisplayMetrics(context, metrics);
        return metrics.heightPixels;
    }

    /** Real width of the default display in pixels. */
    public static int getDisplayWidth(Context context) {
        android.util.DisplayMetrics metrics = new android.util.DisplayMetrics();
        fillDisplayMetrics(context, metrics);
        return metrics.widthPixels;
    }

    /** Width of the page's window in pixels; 0 before the window has been laid out. */
    public static int getWindowWidth(Activity activity) {
        if (activity == null || activity.getWindow() == null) {
            return 0;
        }
        return activity.getWindow().getDecorView().getWidth();
    }

    /** Width of the page's window in pixels, as its window manager measures it. */
    public static int getActivityWidth(Activity activity) {
        android.util.DisplayMetrics metrics = new android.util.DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    /** Height of the page's window in pixels, as its window manager measures it. */
    public static int getActivityHeight(Activity activity) {
        android.util.DisplayMetrics metrics = new android.util.DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.heightPixels;
    }

    /** dp to pixels, rounded to the nearest pixel. */
    public static int dpToPx(Context context, float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }

    /** sp to pixels, rounded to the nearest pixel. */
    public static int spToPx(Context context, float sp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                context.getResources().getDisplayMetrics()));
    }

    /** Pixels in dp on this screen, rounded. */
    public static int px2dip(Context context, int px) {
        return Math.round(px / context.getResources().getDisplayMetrics().density);
    }

    /** dip2px for a whole number of dp. */
    public static int dip2px(Context context, int dp) {
        return dip2px(context, (float) dp);
    }

    public static int dip2px(Context context, float dp) {
        return dpToPx(context, dp);
    }

    /** The real size of the screen (with system bars), as measured by the last refreshScreenInfo. */
    private static android.graphics.Point sRealScreenSize;

    /** Measures the real screen size again, after a rotation or a window change. */
    public static void refreshScreenInfo(Activity activity) {
        android.graphics.Point size = new android.graphics.Point();
        activity.getWindowManager().getDefaultDisplay().getRealSize(size);
        sRealScreenSize = size;
    }

    /** The real screen size of the last refresh, measured now when there was none. */
    public static android.graphics.Point getRealScreenSize(Context context) {
        if (sRealScreenSize == null) {
            android.graphics.Point size = new android.graphics.Point();
            ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRealSize(size);
            return size;
        }
        return new android.graphics.Point(sRealScreenSize);
    }

    /** The window's content view (android.R.id.content). */
    public static View getContentView(Window window) {
        return window.findViewById(android.R.id.content);
    }

    /** Height of the system navigation bar in pixels; -1 when the system does not tell it. */
    public static int getNavigationBarHeight(Context context) {
        int id = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : -1;
    }

    public static int dipToPixel(Context context, float dp) {
        return dpToPx(context, dp);
    }

    /** Inflates layoutId with no parent. */
    public static View inflate(Context context, int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, null, false);
    }

    /** Lays the window out behind a transparent status bar. */
    public static void setStatusBarTransparent(Window window) {
        if (window == null) {
            return;
        }
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    /**
     * Focuses view and opens the soft keyboard for it after delayMillis (the view must be in a
     * focused window for the keyboard to open, which it may not be yet right after creation).
     */
    public static void showSoftInput(Context context, View view, long delayMillis) {
        if (context == null || view == null) {
            return;
        }
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager == null) {
            return;
        }
        view.postDelayed(() -> {
            view.requestFocus();
            manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }, delayMillis);
    }

    /** Focuses view and opens the soft keyboard for it, after a short delay when delayed. */
    public static void showSoftInput(Context context, View view, boolean delayed) {
        showSoftInput(context, view, delayed ? 200L : 0L);
    }

    /** Lays a dialog window out full width at its content's height and closes its keyboard. */
    public static void fitWindow(Window window) {
        if (window == null) {
            return;
        }
        window.setLayout(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
        hideSoftInput(window);
    }

    /** Closes the soft keyboard of the window. */
    public static void hideSoftInput(Window window) {
        if (window == null) {
            return;
        }
        View focus = window.getCurrentFocus();
        View target = focus != null ? focus : window.getDecorView();
        InputMethodManager manager =
                (InputMethodManager) target.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(target.getWindowToken(), 0);
        }
    }

    /**
     * Makes room for a side panel opening over the page: the soft keyboard is closed, so it does
     * not stay over the panel.
     */
    public static void adjustForPanel(Activity activity) {
        if (activity != null) {
            hideSoftInput(activity.getWindow());
        }
    }

    /** Sets the visibility of each view given; null views are skipped. */
    public static void setVisibility(int visibility, View... views) {
        for (View view : views) {
            if (view != null) {
                view.setVisibility(visibility);
            }
        }
    }

    /**
     * Sets the view's visibility; with animate, showing fades it in and hiding fades it out before
     * the visibility changes. A null view is left alone; one already in that state keeps it, and a
     * visible one that was fading is brought back to full opacity.
     */
    public static void setVisibility(View view, int visibility, boolean animate) {
        if (view == null) {
            return;
        }
        view.animate().cancel();
        if (view.getVisibility() == visibility) {
            if (visibility == View.VISIBLE) {
                view.animate().alpha(1f).setDuration(animate ? FADE_DURATION_MS : 0L).start();
            }
            return;
        }
        if (!animate) {
            view.setAlpha(1f);
            view.setVisibility(visibility);
            return;
        }
        if (visibility == View.VISIBLE) {
            view.setAlpha(0f);
            view.setVisibility(View.VISIBLE);
            view.animate().alpha(1f).setDuration(FADE_DURATION_MS).start();
        } else {
            view.animate().alpha(0f).setDuration(FADE_DURATION_MS).withEndAction(() -> {
                view.setVisibility(visibility);
                view.setAlpha(1f);
            }).start();
        }
    }
}
