/*
 * Decorator added as a customizer in evaluateScript that copies the dialog params' cancel flags
 * onto the built popup.
 */
package app.yoda.page;

import com.kwai.library.widget.popup.common.BasePopup;

import yoda.params.DialogParams;
import popup.dialog.InputDialog;
import popup.decor.Decorator;

public final class PopupConfigApplier implements Decorator {
    public final DialogParams params;

    public PopupConfigApplier(DialogParams dialogParams) {
        this.params = dialogParams;
    }

    @Override // popup.decor.Decorator
    public final void apply(Object obj) {
        // The argument must be an InputDialog; any other type throws ClassCastException.
        InputDialog inputDialog = (InputDialog) obj;
        // Touch-outside cancel follows mDimCancelable, and back-key cancel follows
        // mBackCancelable.
        DialogParams dialogParams = this.params;
        ((BasePopup) inputDialog).setCanceledOnTouchOutside(dialogParams.mDimCancelable);
        ((BasePopup) inputDialog).setCancelable(dialogParams.mBackCancelable);
    }
}
