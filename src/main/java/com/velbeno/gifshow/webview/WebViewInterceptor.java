package com.velbeno.gifshow.webview;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import intercept.FallbackHandler;
import intercept.Interceptor;

/** Network links that no activity of the app handles open in the app's web view; other intents pass as they are. */
public class WebViewInterceptor implements FallbackHandler, Interceptor {

    @Override
    public Intent createFallbackIntent(Context context, String url) {
        return KwaiWebViewActivity.intentBuilder(context, url).build();
    }

    @Override
    public Intent interceptIntent(Context context, Intent intent) {
        return intent;
    }

    @Override
    public Intent onIntentCreated(Context context, Uri uri, Intent intent) {
        return intent;
    }
}
