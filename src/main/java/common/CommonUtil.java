package common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.kuaishou.ax2c.PreLoader;

import appenv.AppEnv;
import layout.LayoutInflaterHelper;

/**
 * Resource and inflation helpers of the album screens.
 */
public final class CommonUtil {
    private CommonUtil() {
    }

    public static Context context() {
        return AppEnv.getAppContext();
    }

    public static String getString(int resId) {
        return context().getString(resId);
    }

    public static int dpToPx(float dp) {
        return (int) (dp * context().getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getDimensionPixelSize(int resId) {
        return context().getResources().getDimensionPixelSize(resId);
    }

    /**
     * A copy of the layout inflated ahead of time, moved onto the given context, or null when none
     * was preloaded. A copy is added to the parent when attachToRoot asks for it.
     */
    public static View inflateFromCache(Context context, int layoutId, ViewGroup parent, boolean attachToRoot) {
        View view = PreLoader.getInstance().getView(context, layoutId);
        if (view != null && parent != null && attachToRoot) {
            parent.addView(view);
        }
        return view;
    }

    public static View inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToRoot) {
        return LayoutInflaterHelper.inflate(inflater, layoutId, parent, attachToRoot);
    }
}
