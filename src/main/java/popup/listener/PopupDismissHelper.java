package popup.listener;

import com.kwai.library.widget.popup.common.MapMarker;
import com.kwai.library.widget.popup.common.PopupInterface;

import d0.a_2;

public final class PopupDismissHelper {

    /**
     * All callbacks in this class have empty bodies, so calling them has no effect.
     */
    public static void onPreDismiss(@a_2 PopupInterface.DownloadDispatcher2 callback, MapMarker popup) {
    }

    public static void onDismissStart(@a_2 PopupInterface.DownloadDispatcher2 callback,
                                      MapMarker popup, int dismissBy) {
    }

    public static void onDismissProgress(@a_2 PopupInterface.DownloadDispatcher2 callback,
                                         MapMarker popup, int progress) {
    }

    public static void onDismissEnd(@a_2 PopupInterface.DownloadDispatcher2 callback,
                                    MapMarker popup) {
    }

    public static void onDismissCancel(@a_2 PopupInterface.DownloadDispatcher2 callback,
                                       MapMarker popup) {
    }

    public static void onDismissFinish(@a_2 PopupInterface.DownloadDispatcher2 callback,
                                       MapMarker popup) {
    }
}
