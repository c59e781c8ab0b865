package popup.listener;

import com.kwai.library.widget.popup.common.MapMarker;
import com.kwai.library.widget.popup.common.PopupInterface;

import androidx.annotation.NonNull;

public final class PopupDismissHelper {

    /**
     * All callbacks in this class have empty bodies, so calling them has no effect.
     */
    public static void onPreDismiss(@NonNull PopupInterface.DownloadDispatcher2 callback, MapMarker popup) {
    }

    public static void onDismissStart(@NonNull PopupInterface.DownloadDispatcher2 callback,
                                      MapMarker popup, int dismissBy) {
    }

    public static void onDismissProgress(@NonNull PopupInterface.DownloadDispatcher2 callback,
                                         MapMarker popup, int progress) {
    }

    public static void onDismissEnd(@NonNull PopupInterface.DownloadDispatcher2 callback,
                                    MapMarker popup) {
    }

    public static void onDismissCancel(@NonNull PopupInterface.DownloadDispatcher2 callback,
                                       MapMarker popup) {
    }

    public static void onDismissFinish(@NonNull PopupInterface.DownloadDispatcher2 callback,
                                       MapMarker popup) {
    }
}
