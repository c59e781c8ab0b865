package com.kuaishou.pay.gateway;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for the payment gateway SDK's account-binding screen (the SDK is not served by any
 * registry): no gateway account can be bound here, so it answers at once as canceled.
 */
public class GatewayBindActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
