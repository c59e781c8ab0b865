/*
 * Decorator that copies two DialogParams flags onto an InputDialog. mDimCancelable controls
 * closing on a touch outside, and mBackCancelable controls closing with back.
 */
package app.yoda.webui;

import com.kwai.library.widget.popup.common.Popup;

import yoda.params.DialogParams;
import popup.decor.Decorator;
import popup.dialog.InputDialog;

public final class DialogConfigApplier implements Decorator {

    @Override
    public final void apply(Object o) {
        DialogParams params = this.params;
        // The argument must be an InputDialog; any other object throws ClassCastException here.
        Popup popup = (InputDialog) o;
        popup.setCanceledOnTouchOutside(params.mDimCancelable);
        popup.setCancelable(params.mBackCancelable);
    }

    public DialogConfigApplier(DialogParams dialogParams) {
        this.params = dialogParams;
    }

    public final DialogParams params;
}
