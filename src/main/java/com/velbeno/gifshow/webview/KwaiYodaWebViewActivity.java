package com.velbeno.gifshow.webview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.URLUtil;

import com.kwai.yoda.event.WebEventDispatcher;
import com.kwai.yoda.model.LaunchModel;

import org.greenrobot.eventbus.EventBus;

import webview.WebViewEvent;

/** The web page screen on the Yoda kernel; indexed as an EventBus subscriber, registered while it exists. */
public class KwaiYodaWebViewActivity extends KwaiWebViewActivity {
    public static final String KEY_MODEL = "model";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /** Hands a screen event to the page shown. */
    public void onEventMainThread(WebViewEvent event) {
        if (webViewFragment != null && webViewFragment.getWebView() != null) {
            WebEventDispatcher.getInstance().dispatch(webViewFragment.getWebView().getEngine(), event.type, event.data);
        }
    }

    /**
     * The page's address: the url extra, else the url of the launch model the page was opened with,
     * else the url parameter of the link (llcrm://webview?url=...) that opened it when that is a web
     * (http or https) address: a script or local file would run with the page's native bridge.
     */
    @Override
    public String getPageUrl() {
        String url = super.getPageUrl();
        if (url == null && getIntent() != null && getIntent().getSerializableExtra(KEY_MODEL) instanceof LaunchModel) {
            url = ((LaunchModel) getIntent().getSerializableExtra(KEY_MODEL)).getUrl();
        }
        if (url == null && getIntent() != null && getIntent().getData() != null && getIntent().getData().isHierarchical()) {
            String linkUrl = getIntent().getData().getQueryParameter("url");
            url = URLUtil.isNetworkUrl(linkUrl) ? linkUrl : null;
        }
        return url;
    }

    public static IntentBuilder buildIntent(Context context, String url) {
        return new IntentBuilder(context, new LaunchModel.Builder(url).build());
    }

    /** Makes the intent that opens a page: its url, its launch model and any extra settings. */
    public static class IntentBuilder {
        public final Context context;
        public LaunchModel launchModel;
        private final Bundle extras = new Bundle();

        public IntentBuilder(Context context, LaunchModel launchModel) {
            this.context = context;
            this.launchModel = launchModel;
        }

        public IntentBuilder putExtra(String key, float value) {
            extras.putFloat(key, value);
            return this;
        }

        public Intent build() {
            Intent intent = new Intent(context, KwaiYodaWebViewActivity.class);
            intent.putExtras(extras);
            if (launchModel != null) {
                intent.putExtra(KEY_URL, launchModel.getUrl());
                intent.putExtra(KEY_MODEL, launchModel);
            }
            return intent;
        }
    }
}
