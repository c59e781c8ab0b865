/*
 * Forwards window insets applied to the popup's root view to Popup.applyInsets. It then returns
 * the same insets object, so they pass on unchanged rather than being consumed.
 */
package popup.listener;

import android.view.View;

import com.kwai.library.widget.popup.common.Popup;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.OnApplyWindowInsetsListener;

public final class PopupInsetsListener implements OnApplyWindowInsetsListener {

    public final Popup popup;

    public PopupInsetsListener(Popup popup) {
        this.popup = popup;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View rootView, WindowInsetsCompat insets) {
        Popup.applyInsets(popup, rootView, insets);
        return insets;
    }
}
