/*
 * Supplies LoginChoiceDialog's title and button text from string resources. The title is formatted
 * with the user id that LoginState holds at the moment the view is built. The confirm button
 * starts the given installer's login, as the base class does for every subclass.
 */
package com.velbeno.login.userlogin.fragment;

import android.content.Context;

import com.kuaishou.llcrm.R;

import callback.LoginResultCallback;
import logindialog.DialogInstaller;
import session.LoginSessionHelper;

/** Offers to log in again as the device's last user. */
public class HistoryLoginDialog extends LoginChoiceDialog {
    public HistoryLoginDialog(Context context, LoginSessionHelper session, DialogInstaller installer,
            LoginResultCallback listener) {
        super(context, session, installer, listener);
    }

    @Override
    protected CharSequence title() {
        return context.getString(R.string.login_dialog_history_title, account.LoginState.getUserId());
    }

    @Override
    protected CharSequence confirmText() {
        return context.getString(R.string.login_dialog_history_confirm);
    }
}
