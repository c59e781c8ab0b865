package popuphelper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.kwai.library.widget.popup.common.Popup;

/** Creates a popup's content and is told when the popup is dismissed. */
public interface PopupCallback {

    @NonNull
    View onCreateView(@NonNull Popup popup, @NonNull LayoutInflater inflater, @NonNull ViewGroup container, Bundle saved);

    void onPopupDismiss(@NonNull Popup popup);
}
