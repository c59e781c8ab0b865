package helper;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import floating.KrnBottomSheetCallbacks;
import floating.KrnFloatingConfig;
import navbar.BarConfig;
import navbar.SlideStatusInfo;

/** What the KRN sheet's bridge calls share: config merging, result codes, the slide state. */
public final class KrnBindingHelper {
    public static final int SUCCESS = 1;
    public static final int ERROR_NO_CONFIG = -1;

    private KrnBindingHelper() {
    }

    public static boolean isSuccess(int code) {
        return code == SUCCESS;
    }

    /** Writes the update's set fields into base; fails when either is missing. */
    public static int mergeNavBarConfig(BarConfig base, BarConfig update) {
        if (base == null || update == null) {
            return ERROR_NO_CONFIG;
        }
        if (update.mTitle != null) {
            base.mTitle = update.mTitle;
        }
        if (update.mTitleColor != null) {
            base.mTitleColor = update.mTitleColor;
        }
        if (update.mBackgroundColor != null) {
            base.mBackgroundColor = update.mBackgroundColor;
        }
        if (update.mShowBackButton != null) {
            base.mShowBackButton = update.mShowBackButton;
        }
        return SUCCESS;
    }

    /** Whether the sheet may be dragged: as its config says, and yes without one. */
    public static boolean isDraggable(KrnFloatingConfig config) {
        return config == null || config.draggable;
    }

    /** The sheet's behaviour state and its top in dp. */
    public static SlideStatusInfo getSlideStatus(KrnBottomSheetCallbacks sheet) {
        SlideStatusInfo info = new SlideStatusInfo();
        BottomSheetBehavior<View> behavior = sheet.getBottomSheetBehavior();
        info.mStatus = behavior == null ? BottomSheetBehavior.STATE_HIDDEN : behavior.getState();
        View container = sheet.getContainerView();
        if (container != null) {
            info.mTop = Math.round(container.getTop() / container.getResources().getDisplayMetrics().density);
        }
        return info;
    }
}
