/*
 * Base for the login offer sheets. A subclass gives only title() and confirmText(). onCreateView
 * builds the content in code: a vertical layout with the title text above a single button. The
 * constructor's arguments are kept in public final fields. A tap on the button dismisses the popup
 * first and then calls installer.start with the stored context and listener.
 */
package com.velbeno.login.userlogin.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.kwai.library.widget.popup.common.PopupInterface;
import com.kwai.library.widget.popup.common.Popup;

import callback.LoginResultCallback;
import logindialog.DialogInstaller;
import session.LoginSessionHelper;

/**
 * Content of a bottom-sheet login dialog: a line naming the login offered and a button that
 * closes the sheet and starts that login through the installer.
 */
public abstract class LoginChoiceDialog implements PopupInterface.ViewStateCallback {
    public final Context context;
    public final LoginSessionHelper session;
    public final DialogInstaller installer;
    public final LoginResultCallback listener;

    protected LoginChoiceDialog(Context context, LoginSessionHelper session, DialogInstaller installer,
            LoginResultCallback listener) {
        this.context = context;
        this.session = session;
        this.installer = installer;
        this.listener = listener;
    }

    protected abstract CharSequence title();

    protected abstract CharSequence confirmText();

    @NonNull
    @Override
    public View onCreateView(@NonNull Popup popup, @NonNull LayoutInflater inflater, @NonNull ViewGroup container,
            Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(container.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(container.getContext());
        // title() and confirmText() are called each time a view is created, so a subclass can
        // format them from current state, as the history dialog does with the user id.
        title.setText(title());
        root.addView(title);
        Button confirm = new Button(container.getContext());
        confirm.setText(confirmText());
        // The popup is dismissed before the installer starts, so the sheet is already closed
        // whatever the installer does next.
        confirm.setOnClickListener(v -> {
            popup.dismiss();
            installer.start(context, listener);
        });
        root.addView(confirm);
        return root;
    }
}
