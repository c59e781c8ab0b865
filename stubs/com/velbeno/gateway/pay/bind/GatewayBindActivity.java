package com.velbeno.gateway.pay.bind;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for the pay gateway SDK's account bind page (the SDK and its payment server are not in this build): it
 * binds nothing and ends at once with RESULT_CANCELED.
 */
public class GatewayBindActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
