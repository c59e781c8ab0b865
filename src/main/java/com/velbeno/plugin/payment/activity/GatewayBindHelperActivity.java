package com.velbeno.plugin.payment.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;

import com.velbeno.gateway.pay.bind.GatewayBindActivity;
import com.velbeno.gifshow.activity.GifshowActivity;

import app.payment.callback.GatewayBindResultListener;

/**
 * A screen with no view of its own that runs the pay gateway's bind page for a caller outside an activity
 * result flow: the bind page's result code goes back through the caller's ResultReceiver ("result_receiver").
 */
public class GatewayBindHelperActivity extends GifshowActivity {
    public static final int REQUEST_BIND = 1001;

    private ResultReceiver resultReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resultReceiver = getIntent().getParcelableExtra("result_receiver");
        if (resultReceiver == null) {
            finish();
            return;
        }
        if (savedInstanceState == null) {
            startActivityForCallback(new Intent(this, GatewayBindActivity.class), REQUEST_BIND, new GatewayBindResultListener(this));
        }
    }

    /** The bind page ended with resultCode: the caller is told and this screen closes. */
    public void onBindResult(int resultCode) {
        if (resultReceiver != null) {
            resultReceiver.send(resultCode, null);
            resultReceiver = null;
        }
        finish();
    }
}
