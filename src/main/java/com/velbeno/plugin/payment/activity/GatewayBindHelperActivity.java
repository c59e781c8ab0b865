/*
 * Starts the payment gateway's bind screen with a GatewayBindResultListener built on this page.
 * onBindResult sends a result code to the caller's "result_receiver" and closes the page.
 */
package com.velbeno.plugin.payment.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;

import com.kuaishou.pay.gateway.GatewayBindActivity;
import com.velbeno.gifshow.activity.GifshowActivity;

import app.payment.callback.GatewayBindResultListener;

/**
 * Runs the payment gateway's account binding and reports its result code to the caller's
 * "result_receiver", then closes.
 */
public class GatewayBindHelperActivity extends GifshowActivity {
    private static final int REQUEST_BIND = 1001;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs only on first creation, so a recreated page does not start the bind screen a second
        // time.
        if (savedInstanceState == null) {
            startActivityForCallback(new Intent(this, GatewayBindActivity.class), REQUEST_BIND, new GatewayBindResultListener(this));
        }
    }

    public void onBindResult(int resultCode) {
        ResultReceiver receiver = getIntent().getParcelableExtra("result_receiver");
        // Without a receiver the code is dropped, but the page still closes.
        if (receiver != null) {
            receiver.send(resultCode, null);
        }
        finish();
    }
}
