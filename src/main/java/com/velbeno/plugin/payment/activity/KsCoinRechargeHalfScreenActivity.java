/*
 * Hosts the coin recharge page in a KwaiYodaWebViewFragment that fills a bare FrameLayout, with
 * the title bar hidden and a transparent background. On first creation it builds the fragment from
 * the intent's KEY_URL. On recreation it reuses the fragment the manager restored. Either way it
 * sets the fragment's web view callback and load listener, both built on this page.
 */
package com.velbeno.plugin.payment.activity;

import android.os.Bundle;
import android.widget.FrameLayout;

import com.kwai.yoda.model.LaunchModel;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.webview.KwaiWebViewActivity;
import com.velbeno.gifshow.webview.yoda.view.KwaiYodaWebViewFragment;

import app.payment.callback.KsCoinRechargeFragmentListener;
import app.payment.callback.KsCoinRechargeWebListener;

/**
 * The coin recharge web page (KEY_URL) in a half screen; "source" names the feature that opened
 * it. A page that fails to load closes it.
 */
public class KsCoinRechargeHalfScreenActivity extends GifshowActivity {
    public String source;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        source = getIntent().getStringExtra("source");
        FrameLayout root = new FrameLayout(this);
        // A fixed id lets the fragment manager put a restored fragment back into this container
        // and lets the lookup below find it.
        root.setId(com.kuaishou.llcrm.R.id.content_fragment);
        setContentView(root);
        if (savedInstanceState != null) {
            KwaiYodaWebViewFragment restored = (KwaiYodaWebViewFragment) getSupportFragmentManager().findFragmentById(root.getId());
            if (restored != null) {
                // The restored fragment gets new listeners that point at this page, and no second
                // fragment is added.
                restored.setWebViewCallback(new KsCoinRechargeFragmentListener(this, restored));
                restored.setLoadListener(new KsCoinRechargeWebListener(this));
                return;
            }
        }
        KwaiYodaWebViewFragment fragment = new KwaiYodaWebViewFragment();
        Bundle args = new Bundle();
        args.putSerializable(KwaiYodaWebViewFragment.KEY_MODEL, new LaunchModel.Builder(
                getIntent().getStringExtra(KwaiWebViewActivity.KEY_URL)).setTitleBarVisible(false).setTransparent(true).build());
        fragment.setArguments(args);
        fragment.setWebViewCallback(new KsCoinRechargeFragmentListener(this, fragment));
        fragment.setLoadListener(new KsCoinRechargeWebListener(this));
        // commitNow attaches the fragment at once instead of on a later pass.
        getSupportFragmentManager().beginTransaction().replace(root.getId(), fragment).commitNow();
    }
}
