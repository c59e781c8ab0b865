package popup.listener;

import com.kwai.library.widget.popup.common.MapMarker;

public final class PopupDismissTask implements Runnable {

    public final MapMarker popup;

    public PopupDismissTask(MapMarker popup) {
        this.popup = popup;
    }

    @Override
    public final void run() {
        // Dismisses the popup with reason 0.
        popup.dismiss(0);
    }
}
