/*
 * Runnable posted by CopyLinkShare.operate to the activity's main handler. It shows a text toast
 * with the owning operation's extra text, or the default share text when extra is null. Nothing is
 * shown if a PatchProxy hook handles the call.
 */
package share.operation;

import com.kuaishou.llcrm.R;
import com.kwai.robust.PatchProxy;

import app.share.ops.DefaultShareText;

import toast.impl.ToastPopup;

public final class ShowGroupCodeToastTask implements Runnable {
    public final CopyLinkShare owner;

    @Override
    public final void run() {
        if (!PatchProxy.applyVoid(null, this, ShowGroupCodeToastTask.class, "1")) {
            ToastPopup.makeTextByText(R.style.style_toast_text, this.owner.extra != null ? this.owner.extra : DefaultShareText.defaultText());
        }
    }

    public ShowGroupCodeToastTask(CopyLinkShare owner) {
        this.owner = owner;
    }
}
