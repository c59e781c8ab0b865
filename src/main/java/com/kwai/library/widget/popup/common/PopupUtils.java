package com.kwai.library.widget.popup.common;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.List;

import popup.listener.FragmentMatcher;

/**
 * Helpers of the popup library: main thread, resources of the library context, views laid out,
 * windows and the top fragment of the current activity.
 */
public final class PopupUtils {

    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private PopupUtils() {
    }

    /**
     * Changes the window layout params before a view is added as its own window.
     */
    public interface LayoutParamsModifier {
        void modify(@NonNull WindowManager.LayoutParams layoutParams);
    }

    public static int getScreenWidth(@NonNull Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(@NonNull Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** The tag that groups the popups of one activity: its class and identity. */
    public static String getTag(@Nullable Activity activity) {
        return activity == null ? null
                : activity.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(activity));
    }

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static void postDelayed(@NonNull Runnable runnable, long delayMillis) {
        mainHandler.postDelayed(runnable, delayMillis);
    }

    /**
     * True when the context cannot host a popup view: not an activity, or one finishing or
     * destroyed.
     */
    public static boolean isInvalidActivity(@Nullable Context context) {
        Activity activity = findActivity(context);
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    @Nullable
    public static Activity findActivity(@Nullable Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * Runs the task once the view has been laid out: at once when it already is, otherwise after
     * its next layout pass.
     */
    public static void runAfterLayout(@NonNull View view, @NonNull Runnable task) {
        if (view.isLaidOut() && !view.isLayoutRequested()) {
            task.run();
            return;
        }
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                task.run();
            }
        });
    }

    /**
     * Runs the task after the view's next layout pass (the view may not be attached yet).
     */
    public static void runWhenLaidOut(@NonNull View view, @NonNull Runnable task) {
        view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop,
                    int oldRight, int oldBottom) {
                v.removeOnLayoutChangeListener(this);
                task.run();
            }
        });
    }

    /**
     * Focuses the view and shows the soft keyboard for it after the delay.
     */
    public static void showSoftInput(@Nullable View view, long delayMillis) {
        if (view == null) {
            return;
        }
        mainHandler.postDelayed(() -> {
            view.requestFocus();
            InputMethodManager imm =
                    (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
            }
        }, delayMillis);
    }

    /**
     * Adds the view as a window of its own over the activity (application panel type), with the
     * given extra flags; the modifier may change the params before the add.
     */
    public static void addToWindow(@NonNull Activity activity, @NonNull View view, int flags,
            @Nullable LayoutParamsModifier modifier) {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL;
        params.format = PixelFormat.TRANSLUCENT;
        params.flags |= flags;
        params.width = -1;
        params.height = -1;
        params.token = activity.getWindow().getDecorView().getWindowToken();
        if (modifier != null) {
            modifier.modify(params);
        }
        activity.getWindowManager().addView(view, params);
    }

    /**
     * Removes a view added by addToWindow; false when it was not a window of this activity.
     */
    public static boolean removeFromWindow(@NonNull Activity activity, @Nullable View view) {
        if (view == null || view.getParent() == null
                || view.getRootView() != view
                || !(view.getLayoutParams() instanceof WindowManager.LayoutParams)) {
            return false;
        }
        activity.getWindowManager().removeViewImmediate(view);
        return true;
    }

    /**
     * The last added, visible fragment of the current activity (searched down through child
     * fragments) that the matcher does not exclude; null when there is none.
     */
    @Nullable
    public static Fragment findTopFragment(@Nullable FragmentMatcher excluded) {
        Activity activity = PopupConfig.getCurrentActivity();
        if (!(activity instanceof FragmentActivity)) {
            return null;
        }
        return findTopFragment(((FragmentActivity) activity).getSupportFragmentManager(), excluded);
    }

    @Nullable
    private static Fragment findTopFragment(FragmentManager manager, @Nullable FragmentMatcher excluded) {
        List<Fragment> fragments = manager.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment == null || !fragment.isAdded() || !fragment.isVisible() || fragment.getView() == null
                    || (excluded != null && excluded.matches(fragment))) {
                continue;
            }
            Fragment child = findTopFragment(fragment.getChildFragmentManager(), excluded);
            return child != null ? child : fragment;
        }
        return null;
    }

    public static android.content.res.Resources getResources() {
        return PopupConfig.getContext().getResources();
    }

    /** dp converted to whole pixels (rounded) on the popup context's screen. */
    public static int dpToPx(float dp) {
        return Math.round(dp * getResources().getDisplayMetrics().density);
    }

    public static CharSequence getText(int resId) {
        return PopupConfig.getContext().getText(resId);
    }

    public static String getString(int resId) {
        return PopupConfig.getContext().getString(resId);
    }

    public static String formatString(int resId, Object... args) {
        return PopupConfig.getContext().getString(resId, args);
    }

    public static int getDimensionPixelSize(int resId) {
        return PopupConfig.getContext().getResources().getDimensionPixelSize(resId);
    }

    /**
     * Height of the navigation bar at the bottom of the activity's window, 0 when none shows.
     */
    public static int getBottomOffset(@Nullable Activity activity) {
        if (activity == null) {
            return 0;
        }
        View decor = activity.getWindow().getDecorView();
        android.view.WindowInsets insets = decor.getRootWindowInsets();
        return insets == null ? 0 : insets.getStableInsetBottom();
    }

    /** Tells listener of each layout of view's tree (the listener removes itself when done). */
    public static void addLayoutListener(@NonNull View view, @NonNull ViewTreeObserver.OnGlobalLayoutListener listener) {
        view.getViewTreeObserver().addOnGlobalLayoutListener(listener);
    }
}
