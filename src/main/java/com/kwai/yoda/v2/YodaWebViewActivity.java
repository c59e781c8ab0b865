package com.kwai.yoda.v2;

import com.kwai.yoda.model.LaunchModel;
import com.velbeno.gifshow.webview.KwaiYodaWebViewActivity;

/** The web page screen a page opens for a launch model (intent extra "model") alone. */
public class YodaWebViewActivity extends KwaiYodaWebViewActivity {

    @Override
    public String getUrl() {
        String url = super.getUrl();
        if (url == null && getIntent() != null
                && getIntent().getSerializableExtra(KEY_MODEL) instanceof LaunchModel) {
            url = ((LaunchModel) getIntent().getSerializableExtra(KEY_MODEL)).getUrl();
        }
        return url;
    }
}
