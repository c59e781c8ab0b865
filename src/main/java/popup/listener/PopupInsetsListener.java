package popup.listener;

import android.view.View;

import com.kwai.library.widget.popup.common.PopupWindowInsetsHandler;

import m1.t0_2;
import m1.z_2;

public final class PopupInsetsListener implements z_2 {

    public final PopupWindowInsetsHandler popup;

    public PopupInsetsListener(PopupWindowInsetsHandler popup) {
        this.popup = popup;
    }

    @Override
    public final t0_2 a(View rootView, t0_2 insets) {
        PopupWindowInsetsHandler.applyInsets(popup, rootView, insets);
        // The insets are returned unchanged, so the handler only reads them.
        return insets;
    }
}
