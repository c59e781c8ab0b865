/*
 * Contract for opening a pop, either with a host Activity through launch or without one through
 * show.
 */
package app.popup3;

import android.app.Activity;

import com.kwai.library.widget.popup.common.Popup;

public interface PopupLauncher {
    void launch(Activity activity, Popup kwpPop);

    void show(Popup kwpPop);
}
