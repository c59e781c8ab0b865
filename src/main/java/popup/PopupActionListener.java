package popup;

import com.kwai.library.widget.popup.common.MapMarker;

/**
 * Callback that receives the marker an action was taken on.
 */
public interface PopupActionListener {
    void onAction(MapMarker popup);
}
