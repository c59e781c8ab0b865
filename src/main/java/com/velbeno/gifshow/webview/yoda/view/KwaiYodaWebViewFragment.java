package com.velbeno.gifshow.webview.yoda.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.kwai.yoda.bridge.YodaBaseWebView;
import com.kwai.yoda.bridge.YodaWebViewClient;
import com.kwai.yoda.model.LaunchModel;
import com.velbeno.gifshow.webview.api.WebViewFragment;

/**
 * The app's web page fragment on a Yoda web view. The page comes from the LaunchModel stored under
 * "model" in the arguments; a thin progress bar over the page shows the load.
 */
public class KwaiYodaWebViewFragment extends WebViewFragment {
    public static final String KEY_MODEL = "model";

    /** The views of the page: the web view and its load progress bar. */
    public static class ViewHolder {
        public YodaBaseWebView webView;
        public ProgressBar progressView;
    }

    private YodaBaseWebView webView;
    private ViewHolder viewHolder;
    private backpress.BackPressHandler backPressHandler;
    private backpress.BackPressCallback backPressCallback;

    /** Asked first when the page goes back. */
    public void setBackPressHandler(backpress.BackPressHandler handler) {
        this.backPressHandler = handler;
    }

    /** Asked when the page goes back with no history left. */
    public void setBackPressCallback(backpress.BackPressCallback callback) {
        this.backPressCallback = callback;
    }

    /** The page goes back: the back-press handler first, then the page's history, then the back-press callback. */
    public boolean onBackPressed() {
        if (backPressHandler != null && backPressHandler.handleBackPressed()) {
            return true;
        }
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return backPressCallback != null && backPressCallback.handleBackPressed();
    }

    /** The page's views; null while the fragment has no view. */
    public ViewHolder getViewHolder() {
        return viewHolder;
    }

    public YodaBaseWebView getWebView() {
        return webView;
    }

    public LaunchModel getLaunchModel() {
        Bundle args = getArguments();
        Object model = args != null ? args.getSerializable(KEY_MODEL) : null;
        return model instanceof LaunchModel ? (LaunchModel) model : null;
    }

    /** What the title bar back button does: "close" as the page set it, else back in history. */
    public String getBackButtonAction() {
        LaunchModel model = webView != null ? webView.getLaunchModel() : getLaunchModel();
        return model != null ? model.getPhysicalBackBehavior() : null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        webView = webviewfactory.WebViewFactoryRegistry.DEFAULT.create(inflater.getContext(), new app.landator.WebViewSession());
        if (webView == null) {
            webView = new YodaBaseWebView(inflater.getContext());
            webView.setContainerSession(new app.landator.WebViewSession());
        }
        LaunchModel model = getLaunchModel();
        webView.setLaunchModel(model);
        FrameLayout root = new FrameLayout(inflater.getContext());
        root.addView(webView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        ProgressBar progress = new ProgressBar(inflater.getContext(), null, android.R.attr.progressBarStyleHorizontal);
        root.addView(progress, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        viewHolder = new ViewHolder();
        viewHolder.webView = webView;
        viewHolder.progressView = progress;
        if (model != null && model.isTransparent()) {
            webView.setBackgroundColor(0);
        }
        if (model != null && model.getWebViewBgColorGrade() == 1) {
            webView.setBackgroundColor(model.getWebViewBgColor());
        }
        if (model != null && !model.isEnableProgress()) {
            progress.setVisibility(View.GONE);
        }
        attachPage(webView);
        if (webViewCallback != null) {
            webViewCallback.onWebViewCreated(this, webView);
        }
        if (model != null && model.getUrl() != null && !model.getUrl().isEmpty()) {
            webView.loadUrl(model.getUrl());
        }
        return root;
    }

    @Override
    public void onDestroyView() {
        if (webView != null && webView.getContainerSession() != null) {
            webView.getContainerSession().endSession("destroy");
        }
        if (webView != null) {
            com.kwai.yoda.event.WebEventDispatcher.getInstance().unregister(webView.getEngine());
        }
        webView = null;
        viewHolder = null;
        super.onDestroyView();
    }
}
