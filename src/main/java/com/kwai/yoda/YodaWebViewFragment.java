/*
 * Shows a LaunchModel's page in a plain WebView. create stores the model in the fragment's
 * arguments, which the system keeps when it re-creates the fragment. onCreateView builds a
 * WebView, registers it for web events, enables JavaScript and loads the model's URL.
 * onDestroyView destroys the WebView.
 */
package com.kwai.yoda;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import com.kwai.yoda.model.LaunchModel;

/**
 * Fragment showing a web page in a WebView. The page comes from the LaunchModel stored under
 * "model" in the arguments; without one the WebView stays empty.
 */
public class YodaWebViewFragment extends Fragment {
    public static final int DEFAULT_TYPE = 0;
    public static final String KEY_MODEL = "model";

    private WebView webView;

    public static YodaWebViewFragment create(LaunchModel model) {
        YodaWebViewFragment fragment = new YodaWebViewFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_MODEL, model);
        fragment.setArguments(bundle);
        return fragment;
    }

    public LaunchModel getLaunchModel() {
        Bundle args = getArguments();
        // A missing argument, or an object of another type, yields null rather than a
        // ClassCastException.
        Object model = args != null ? args.getSerializable(KEY_MODEL) : null;
        return model instanceof LaunchModel ? (LaunchModel) model : null;
    }

    public WebView getWebView() {
        return webView;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        webView = new WebView(inflater.getContext());
        com.kwai.yoda.event.WebEventDispatcher.getInstance().register(webView);
        // A bare WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        LaunchModel model = getLaunchModel();
        if (model != null && model.getUrl() != null && !model.getUrl().isEmpty()) {
            webView.loadUrl(model.getUrl());
        }
        return webView;
    }

    @Override
    public void onDestroyView() {
        if (webView != null) {
            webView.destroy();
            // Cleared so getWebView returns null after the view is gone, not a destroyed WebView.
            webView = null;
        }
        super.onDestroyView();
    }
}
