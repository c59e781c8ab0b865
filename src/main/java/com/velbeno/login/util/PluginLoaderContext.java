package com.velbeno.login.util;

import android.app.Activity;

import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.webview.KwaiYodaWebViewActivity;

import io.reactivex.functions.Consumer;

import java.util.Map;

import response.BindNewMobileAntispamResponse;

/**
 * The anti-spam check a new mobile needs: its page (the answer's URL) opens on the activity, and
 * the sender's callback hears whether the user passed it (the page returns RESULT_OK).
 */
public final class PluginLoaderContext implements Consumer<BindNewMobileAntispamResponse> {
    private static final int REQUEST_CHECK = 1101;

    private final BindMobileSender sender;
    private final GifshowActivity activity;
    private final Map<String, Object> params;

    public PluginLoaderContext(BindMobileSender sender, GifshowActivity activity, Map<String, Object> params) {
        this.sender = sender;
        this.activity = activity;
        this.params = params;
    }

    @Override
    public void accept(BindNewMobileAntispamResponse response) {
        activity.startActivityForCallback(KwaiYodaWebViewActivity.buildIntent(activity, response.mCheckUrl).build(), REQUEST_CHECK,
                (requestCode, resultCode, data) -> {
                    if (sender.mCallback != null) {
                        sender.mCallback.onResult(resultCode == Activity.RESULT_OK);
                    }
                });
    }
}
