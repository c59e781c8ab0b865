package listener;

import android.view.ViewTreeObserver;

import com.velbeno.gifshow.widget.adpter.bottomSheet.BottomSheetContainer;

/** On the bottom sheet's first layout, plays its enter animation when it has one and showing animates. */
public final class ContainerLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final BottomSheetContainer container;

    public ContainerLayoutListener(BottomSheetContainer container) {
        this.container = container;
    }

    @Override
    public void onGlobalLayout() {
        container.outerLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        if (container.showAnimation && container.enterAnimator != null) {
            container.enterAnimator.createAnimator(container.bottomSheetLayout).start();
        }
    }
}
