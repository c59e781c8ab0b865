/*
 * Computes comment panel and dialog widths from the activity and screen size; getDialogWidth
 * builds on getPanelWidth.
 */
package comment;

import android.app.Activity;
import android.os.Build;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import appenv.AppEnv;

import utility.DisplayUtils;

import screen.ScreenSizeConfig;

public class PanelWidthUtil {
    public static int getDialogWidth(Activity activity) {
        Object applyOneRefs = PatchProxy.applyOneRefs(activity, null, PanelWidthUtil.class, "1");
        if (applyOneRefs != PatchProxyResult.class) {
            return ((Number) applyOneRefs).intValue();
        }
        // In multi-window mode, on API 24 and above, the dialog takes 70% of the activity's own
        // width and ignores the screen.
        if (Build.VERSION.SDK_INT >= 24 && activity != null && activity.isInMultiWindowMode()) {
            return (int) (DisplayUtils.getActivityWidth(activity) * 0.7d);
        }
        // Otherwise the larger of 70% of screen width and half the panel width wins; screen 1080
        // and panel 2400 give 756 against 1200, so 1200. A null activity leaves only the
        // screen-based value.
        int defaultWidth = (int) (DisplayUtils.getScreenWidth(AppEnv.getContext()) * 0.7d);
        int halfPanelWidth = 0;
        if (activity != null) {
            halfPanelWidth = (int) (getPanelWidth(activity) * 0.5d);
        }
        return halfPanelWidth > defaultWidth ? halfPanelWidth : defaultWidth;
    }

    public static int getPanelWidth(Activity activity) {
        Object applyOneRefs = PatchProxy.applyOneRefs(activity, null, PanelWidthUtil.class, "3");
        if (applyOneRefs != PatchProxyResult.class) {
            return ((Number) applyOneRefs).intValue();
        }
        int width = DisplayUtils.getActivityWidth(activity);
        // Depending on ScreenSizeConfig, the result is the activity width alone, or the smaller or
        // larger of its height and width.
        if (!ScreenSizeConfig.shouldConsiderBothSides()) {
            return width;
        }
        int height = DisplayUtils.getActivityHeight(activity);
        return ScreenSizeConfig.preferSmallerSide() ? Math.min(height, width) : Math.max(height, width);
    }
}
