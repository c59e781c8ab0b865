/*
 * One static hook taking a content callback and a popup; its empty body changes nothing.
 */
package popup.listener;

import com.kwai.library.widget.popup.common.Popup;
import com.kwai.library.widget.popup.common.PopupInterface;

import androidx.annotation.NonNull;

public final class PopupShowHelper {

    public static void applyShow(@NonNull PopupInterface.ContentCallback callback, Popup popup) {
    }
}
