package com.velbeno.gifshow.webview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Shows one web page full screen; the url (and the page uri used for logging) come in the intent
 * made by intentBuilder. Links inside the page open in the same view; back goes back in the page
 * history before closing.
 */
public class KwaiWebViewActivity extends Activity {

    public static final String KEY_URL = "KEY_URL";
    public static final String KEY_PAGE_URI = "KEY_PAGE_URI";

    public WebView webView;

    @NonNull
    public static IntentBuilder intentBuilder(@NonNull Context context, @NonNull String url) {
        return new IntentBuilder(context, url);
    }

    public static class IntentBuilder {
        public final Context context;
        public final String url;
        public String pageUri;

        public IntentBuilder(Context context, String url) {
            this.context = context;
            this.url = url;
        }

        public IntentBuilder setPageUri(@Nullable String pageUri) {
            this.pageUri = pageUri;
            return this;
        }

        public Intent build() {
            Intent intent = new Intent(context, KwaiWebViewActivity.class);
            intent.putExtra(KEY_URL, url);
            if (pageUri != null) {
                intent.putExtra(KEY_PAGE_URI, pageUri);
            }
            return intent;
        }
    }

    public String getUrl() {
        return getIntent() == null ? null : getIntent().getStringExtra(KEY_URL);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String url = getUrl();
        if (TextUtils.isEmpty(url)) {
            finish();
            return;
        }
        webView = new WebView(this);
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        webView.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }
}
