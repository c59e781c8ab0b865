/*
 * Shows a DialogContainerFragment tagged "pay_half_web". Its content comes from
 * PayHalfWebFragmentFactory and its dismissal goes to PayHalfWebDismissListener, both built on
 * this page. The URL from KEY_URL is kept in url.
 */
package com.velbeno.plugin.payment.activity;

import android.os.Bundle;

import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.fragment.DialogContainerFragment;
import com.velbeno.gifshow.webview.KwaiWebViewActivity;

import app.payment.callback.PayHalfWebDismissListener;
import app.payment.callback.PayHalfWebFragmentFactory;

/**
 * Shows a payment web page (KEY_URL) as a half-screen sheet over the caller; closing the sheet
 * closes this page.
 */
public class PayHalfWebActivity extends GifshowActivity {
    public String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        url = getIntent().getStringExtra(KwaiWebViewActivity.KEY_URL);
        // After recreation the fragment manager brings the tagged dialog back. That dialog gets a
        // new provider and dismiss listener pointing at this page, and no second dialog is shown.
        if (savedInstanceState != null) {
            DialogContainerFragment restored = (DialogContainerFragment)
                    getSupportFragmentManager().findFragmentByTag("pay_half_web");
            if (restored != null) {
                restored.setFragmentProvider(new PayHalfWebFragmentFactory(this));
                restored.setDismissListener(new PayHalfWebDismissListener(this));
                return;
            }
        }
        DialogContainerFragment container = new DialogContainerFragment();
        container.setFragmentProvider(new PayHalfWebFragmentFactory(this));
        container.setDismissListener(new PayHalfWebDismissListener(this));
        container.show(getSupportFragmentManager(), "pay_half_web");
    }
}
