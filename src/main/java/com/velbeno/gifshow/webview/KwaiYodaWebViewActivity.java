package com.velbeno.gifshow.webview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.kwai.yoda.model.LaunchModel;

/** The web page screen on the Yoda kernel; indexed as an EventBus subscriber. */
public class KwaiYodaWebViewActivity extends KwaiWebViewActivity {
    public static final String KEY_MODEL = "model";

    /**
     * The page's address: the url extra, else the url of the launch model the page was opened with,
     * else the url parameter of the link (llcrm://webview?url=...) that opened it.
     */
    @Override
    public String getPageUrl() {
        String url = super.getPageUrl();
        if (url == null && getIntent() != null && getIntent().getSerializableExtra(KEY_MODEL) instanceof LaunchModel) {
            url = ((LaunchModel) getIntent().getSerializableExtra(KEY_MODEL)).getUrl();
        }
        if (url == null && getIntent() != null && getIntent().getData() != null && getIntent().getData().isHierarchical()) {
            url = getIntent().getData().getQueryParameter("url");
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
