/*
 * When run, builds and shows a two-button dialog for one authorization request. Allow is wired to
 * the success listener and refuse to the failure listener. The constructor only stores its inputs,
 * so nothing appears until run is called.
 */
package support;

import android.app.Activity;

import com.kwai.library.widget.popup.common.Popup;

import popup.dialog.ButtonClickListener;
import popup.dialog.CenterPopupPreset;
import popup.dialog.InputDialog;

/** Asks the user to grant a page authorization: allow calls the success listener, refuse the failure one. */
public final class AuthorizationDialogTask implements Runnable {
    public final Activity activity;
    public final String alertBody;
    public final String alertDesc;
    public final ButtonClickListener failureCallBack;
    public final ButtonClickListener successCallBack;

    public AuthorizationDialogTask(Activity activity, String alertBody, String alertDesc,
            ButtonClickListener failureCallBack, ButtonClickListener successCallBack) {
        this.activity = activity;
        this.alertBody = alertBody;
        this.alertDesc = alertDesc;
        this.failureCallBack = failureCallBack;
        this.successCallBack = successCallBack;
    }

    @Override
    public void run() {
        // If the activity is finishing, the task shows no dialog, and neither listener is ever
        // called.
        if (activity.isFinishing()) {
            return;
        }
        InputDialog.Builder builder = new InputDialog.Builder(activity);
        builder.setTitle(alertBody);
        builder.setContent(alertDesc);
        // The button labels come from string resources, so only the title and content texts vary
        // per request.
        builder.setPositiveTextRes(com.kuaishou.llcrm.R.string.yoda_authorization_allow);
        builder.setNegativeTextRes(com.kuaishou.llcrm.R.string.yoda_authorization_refuse);
        builder.setPositiveListener(successCallBack);
        builder.setNegativeListener(failureCallBack);
        // The preset turns the dialog builder into a popup builder, which is then shown with a
        // null argument.
        Popup.Builder popupBuilder = CenterPopupPreset.apply(builder);
        popupBuilder.show(null);
    }
}
