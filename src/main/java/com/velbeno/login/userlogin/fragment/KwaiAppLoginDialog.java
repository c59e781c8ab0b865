/*
 * Supplies fixed resource strings for LoginChoiceDialog's title and confirm button. The installer
 * passed up is a KwaiAppInstaller. The base class starts it with the stored context and listener
 * when the button is tapped.
 */
package com.velbeno.login.userlogin.fragment;

import android.content.Context;

import com.kuaishou.llcrm.R;

import callback.LoginResultCallback;
import logindialog.KwaiAppInstaller;
import session.LoginSessionHelper;

/** Offers to log in with the account of the Kwai app on the device. */
public class KwaiAppLoginDialog extends LoginChoiceDialog {
    public KwaiAppLoginDialog(Context context, LoginSessionHelper session, KwaiAppInstaller installer,
            LoginResultCallback listener) {
        super(context, session, installer, listener);
    }

    @Override
    protected CharSequence title() {
        return context.getString(R.string.login_dialog_kwai_app_title);
    }

    @Override
    protected CharSequence confirmText() {
        return context.getString(R.string.login_dialog_kwai_app_confirm);
    }
}
