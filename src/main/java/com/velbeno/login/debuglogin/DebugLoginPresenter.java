package com.velbeno.login.debuglogin;

import android.view.View;

import com.smile.gifmaker.mvps.presenter.PresenterV2;

import app.login.debug.BackClickListener;

/** Top bar of the debug login screen: its back button closes the page. */
public class DebugLoginPresenter extends PresenterV2 {
    private final View backView;

    public DebugLoginPresenter(View backView) {
        this.backView = backView;
    }

    @Override
    protected void onBind() {
        backView.setOnClickListener(new BackClickListener(this));
    }
}
