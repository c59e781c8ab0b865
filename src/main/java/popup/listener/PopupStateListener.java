package popup.listener;

import android.app.Activity;

import com.kwai.library.widget.popup.common.MapMarker;

import d0.a_2;

public interface PopupStateListener {
    /**
     * Each callback receives the hosting activity and the popup it concerns.
     */
    void onPopupShow(@a_2 Activity activity, @a_2 MapMarker tag);

    void onPopupDismiss(@a_2 Activity activity, @a_2 MapMarker tag);

    void onPopupRelease(@a_2 Activity activity, @a_2 MapMarker tag);
}
