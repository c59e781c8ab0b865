package popup.listener;

import com.kwai.library.widget.popup.common.MapMarker;
import com.kwai.library.widget.popup.common.PopupInterface;

import d0.a_2;

public final class PopupShowHelper {

    /**
     * This method currently does nothing.
     */
    public static void applyShow(@a_2 PopupInterface.EndCallback callback, MapMarker popup) {
    }
}
