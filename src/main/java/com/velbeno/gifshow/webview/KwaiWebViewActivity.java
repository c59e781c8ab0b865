package com.velbeno.gifshow.webview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.kuaishou.llcrm.R;
import com.kuaishou.webkit.WebView;
import com.kuaishou.webkit.WebViewClient;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.webview.api.WebViewFragment;
import com.velbeno.gifshow.widget.KwaiActionBar;

/**
 * Shows one web page full screen under a title bar; the url (and the page uri used for logging)
 * come in the intent made by intentBuilder. The page is held by a {@link WebViewFragment}:
 * once its web view exists, subclasses set it up in configureWebView and the page at getPageUrl
 * loads. Links inside the page open in the same view; back goes back in the page history before
 * closing.
 */
public class KwaiWebViewActivity extends GifshowActivity {

    public static final String KEY_URL = "KEY_URL";
    public static final String KEY_PAGE_URI = "KEY_PAGE_URI";

    public WebViewFragment webViewFragment;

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

    /** The address of the web page shown. */
    public String getPageUrl() {
        return getIntent() == null ? null : getIntent().getStringExtra(KEY_URL);
    }

    /** The page's uri for logging: the one given in the intent, else the web address. */
    public String getUrl() {
        String pageUri = getIntent() == null ? null : getIntent().getStringExtra(KEY_PAGE_URI);
        return pageUri != null ? pageUri : getPageUrl();
    }

    public WebViewFragment getWebViewFragment() {
        return webViewFragment;
    }

    /** Sets up the web view before the page loads; by default links open in the same view. */
    public void configureWebView(WebViewFragment fragment, WebView webView) {
        webView.setWebViewClient(new WebViewClient());
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (TextUtils.isEmpty(getPageUrl())) {
            finish();
            return;
        }
        setContentView(R.layout.kwai_web_view_activity);
        KwaiActionBar actionBar = findViewById(R.id.title_root);
        actionBar.setLeftButtonClickListener(v -> onBackPressed());
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull View v,
                    @Nullable Bundle state) {
                if (f == webViewFragment) {
                    configureWebView(webViewFragment, webViewFragment.getWebView());
                    webViewFragment.getWebView().loadUrl(getPageUrl());
                }
            }
        }, false);
        webViewFragment = new WebViewFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.web_view_container, webViewFragment).commitNow();
    }

    @Override
    public void onBackPressed() {
        WebView webView = webViewFragment == null ? null : webViewFragment.getWebView();
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return;
        }
        super.onBackPressed();
    }
}
