/*
 * Adapts an activity-result callback to the bind helper activity. Every result, whatever its
 * request code or intent data, is reduced to its result code and passed to onBindResult.
 */
package app.payment.callback;

import android.content.Intent;

import com.velbeno.plugin.payment.activity.GatewayBindHelperActivity;

public final class GatewayBindResultListener implements activityresult.ActivityResultListener {
    public final GatewayBindHelperActivity activity;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        GatewayBindHelperActivity activity = this.activity;

        activity.onBindResult(resultCode);
    }

    public GatewayBindResultListener(GatewayBindHelperActivity activity) {
        this.activity = activity;
    }
}
