/*
 * Mutable holder that the image callback and popup listeners share: dialog parameters, presenter,
 * and the popup delegate once it is created.
 */
package app.calvelio;

import com.velbeno.gifshow.dialog.flowdialog.CalveLioDialogParam;

import app.popup.PopupDelegate;
import app.popup.callback.PopupPresenter;

public class CalveLioState {
    public PopupDelegate popup;
    public CalveLioDialogParam param;
    public PopupPresenter presenter;
}
