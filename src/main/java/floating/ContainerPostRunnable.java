package floating;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Run once a KRN sheet is laid out: the sheet is made as tall as its root (so expanded it fills the
 * screen) and slides up to its half-screen height.
 */
public final class ContainerPostRunnable implements Runnable {
    private final KrnBottomSheetCallbacks sheet;
    private final KrnFloatingConfig config;
    private final BottomSheetBehavior<View> behavior;

    public ContainerPostRunnable(KrnBottomSheetCallbacks sheet, KrnFloatingConfig config, BottomSheetBehavior<View> behavior) {
        this.sheet = sheet;
        this.config = config;
        this.behavior = behavior;
    }

    @Override
    public void run() {
        View container = sheet.getContainerView();
        View root = sheet.getContentRootView();
        if (container == null || root == null) {
            return;
        }
        ViewGroup.LayoutParams params = container.getLayoutParams();
        if (params != null && root.getHeight() > 0 && params.height != root.getHeight()) {
            params.height = root.getHeight();
            container.setLayoutParams(params);
        }
        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }
}
