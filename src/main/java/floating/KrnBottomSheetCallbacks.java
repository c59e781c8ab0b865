package floating;

import android.view.View;

import com.google.android.material.bottomsheet.KrnBottomSheetBehavior;

import navbar.BarConfig;
import navbar.LockSlideStatusInfo;

/**
 * What the bridges of a KRN page may do with the bottom sheet it is shown in. Methods giving an int answer
 * 1 when done and a negative code when not.
 */
public interface KrnBottomSheetCallbacks {
    View getContainerView();

    View getContentRootView();

    BarConfig getNavBarConfig();

    KrnBottomSheetBehavior<View> getBottomSheetBehavior();

    /** Hides the sheet (cancelable) or removes it at once. */
    boolean dismiss(boolean isCancelable);

    int setBottomSheetState(int state);

    int lockSlideStatus(LockSlideStatusInfo lockSlideStatusInfo);

    void addSlideListener(SlideListener slideListener);

    void removeSlideListener(SlideListener slideListener);

    int setPhotoHeightPercent(int heightPercent);

    int updateNavBarConfig(BarConfig config);

    int setNavBarConfig(BarConfig config);

    /** The sheet may grow up to height dp. */
    int setContainerMaxHeight(int height);

    /** Hears the sheet slide and settle. */
    interface SlideListener {
        void onSlide(float slideOffset);

        void onStateChanged(int state);
    }
}
