/*
 * Follows a popup's dismiss lifecycle for PopupLinkHelper. Each callback is passed on to
 * PopupDismissHelper with this listener and the popup. On top of that, a dismiss start sets the
 * shared static PopupLinkHelper.isPopupShowing flag to false, and a cancelled dismiss sets it back
 * to true, so the flag keeps the result of whichever of the two ran last.
 */
package app.comment.ui;

import android.app.Activity;

import com.kwai.library.widget.popup.common.Popup;
import com.kwai.library.widget.popup.common.PopupInterface;
import com.kwai.robust.PatchProxy;

import androidx.annotation.NonNull;
import popup.listener.PopupDismissHelper;

public class LinkPopupCallback implements PopupInterface.PopupListener {

    public final int index;
    
    public final String label;

    public LinkPopupCallback(PopupLinkHelper helper, int index, String label) {
        this.helper = helper;
        this.index = index;
        this.label = label;
    }

    @Override
    public void onPreDismiss(Popup popup) {
        PopupDismissHelper.onPreDismiss(this, popup);
    }

    @Override
    public void onDismissFinish(Popup popup) {
        PopupDismissHelper.onDismissFinish(this, popup);
    }

    @Override
    public void onDismissProgress(Popup popup, int progress) {
        PopupDismissHelper.onDismissProgress(this, popup, progress);
    }

    @Override
    public void onDismissEnd(Popup popup) {
        PopupDismissHelper.onDismissEnd(this, popup);
    }

    @Override
    public void onDismissCancel(@NonNull Popup popup) {
        // If PatchProxy handles the call, both the forwarding and the flag update are skipped.
        if (!PatchProxy.applyVoidOneRefs(popup, this, LinkPopupCallback.class, "1")) {
            PopupDismissHelper.onDismissCancel(this, popup);
            PopupLinkHelper.setPopupShowing(true);
            Activity activity = this.helper.activity;
        }
    }

    @Override
    public void onDismissStart(@NonNull Popup popup, int reason) {
        // The body runs when PatchProxy does not support this class, or when it supports the class
        // but did not handle this call.
        if (!PatchProxy.isSupport(LinkPopupCallback.class) || !PatchProxy.applyVoidTwoRefs(popup, reason, this, LinkPopupCallback.class, "2")) {
            PopupDismissHelper.onDismissStart(this, popup, reason);
            PopupLinkHelper.setPopupShowing(false);
        }
    }
    public final PopupLinkHelper helper;
}
