/*
 * Gathers static hooks named for the stages of dismissing a popup: pre-dismiss, start, progress,
 * end, cancel and finish. Each takes a popup listener and the popup, plus a dismiss code or
 * progress value where named. Every body shown is empty, so calling any of them leaves both
 * arguments untouched.
 */
package popup.listener;

import com.kwai.library.widget.popup.common.Popup;
import com.kwai.library.widget.popup.common.PopupInterface;

import androidx.annotation.NonNull;

public final class PopupDismissHelper {

    public static void onPreDismiss(@NonNull PopupInterface.PopupListener callback, Popup popup) {
    }

    public static void onDismissStart(@NonNull PopupInterface.PopupListener callback,
                                      Popup popup, int dismissBy) {
    }

    public static void onDismissProgress(@NonNull PopupInterface.PopupListener callback,
                                         Popup popup, int progress) {
    }

    public static void onDismissEnd(@NonNull PopupInterface.PopupListener callback,
                                    Popup popup) {
    }

    public static void onDismissCancel(@NonNull PopupInterface.PopupListener callback,
                                       Popup popup) {
    }

    public static void onDismissFinish(@NonNull PopupInterface.PopupListener callback,
                                       Popup popup) {
    }
}
