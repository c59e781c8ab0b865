package popup.listener;

import com.kwai.library.widget.popup.common.MapMarker;

public final class PopupAnimationResetTask implements Runnable {

    public final MapMarker popup;

    public PopupAnimationResetTask(MapMarker popup) {
        this.popup = popup;
    }

    @Override
    public final void run() {
        // Clears the animating flag so touch handling cancels on outside touches again.
        popup.animating = false;
    }
}
