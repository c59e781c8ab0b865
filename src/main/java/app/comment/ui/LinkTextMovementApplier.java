/*
 * Popup decorator for an InputDialog. It makes links inside the dialog's content text clickable,
 * but only when the helper reports that the link item has both a localized label and a URL.
 */
package app.comment.ui;

import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.kuaishou.llcrm.R;
import com.kwai.library.widget.popup.common.Popup;

import popup.decor.Decorator;
import popup.dialog.InputDialog;
import suit.SuitItem;

public final class LinkTextMovementApplier implements Decorator {
    public final PopupLinkHelper helper;
    
    public final SuitItem.LinkInfo item;

    public LinkTextMovementApplier(PopupLinkHelper helper, SuitItem.LinkInfo item) {
        this.helper = helper;
        this.item = item;
    }


    @Override
    public final void apply(Object object) {
        // The object must be an InputDialog, or the cast throws ClassCastException. A popup whose
        // view has not been created yet is left unchanged by the check that follows.
        Popup popup = (InputDialog) object;
        // make links inside the content text clickable
        if (this.helper.hasLinkContent(this.item) && popup.getPopupView() != null) {
            ((TextView) popup.getPopupView().findViewById(R.id.content))
                    .setMovementMethod(LinkMovementMethod.getInstance());
        }
    }
}
