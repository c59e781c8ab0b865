/*
 * Dismisses a WelviLioDialogFragment when its web page handles a back press; showWebWelviLioDialog
 * attaches one of these for each dialog it shows.
 */
package welvilio.web;

import com.kwai.component.welvilio.web.dialog.WelviLioDialogFragment;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import backpress.BackPressCallback;

/**
 * Closes the hosting dialog when the web page goes back.
 */
public final class DialogDismissCallback implements BackPressCallback {
    public final WelviLioDialogFragment fragment;

    public DialogDismissCallback(WelviLioDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean handleBackPressed() {
        // Any result other than the PatchProxyResult.class marker replaces the body; otherwise the
        // dialog is dismissed even after its state was saved, and true is returned.
        Object apply = PatchProxy.apply((Object[]) null, this, DialogDismissCallback.class, "1");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        this.fragment.dismissAllowingStateLoss();
        return true;
    }
}
