/*
 * Starts GatewayBindHelperActivity and reports its outcome to a GatewayBindCallback through a
 * ResultReceiver passed in the intent extra "result_receiver". The receiver posts to a Handler on
 * the main looper, so the callback methods run on the main thread. The callback may be null, and
 * every call to it is guarded.
 */
package pay.auth;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;

import com.kwai.robust.PatchProxy;
import com.velbeno.plugin.payment.activity.GatewayBindHelperActivity;

import gateway.GatewayBinder;
import listener.GatewayBindCallback;

public class GatewayBindLauncher implements GatewayBinder {
    @Override
    public void bind(@androidx.annotation.NonNull Activity activity, GatewayBindCallback callback) {
        if (PatchProxy.applyVoidTwoRefs(activity, callback, this, GatewayBindLauncher.class, "1")) {
            return;
        }
        // A null or finishing activity cannot start the helper, so the caller gets onFail at once
        // and nothing is launched.
        if (activity == null || activity.isFinishing()) {
            if (callback != null) {
                callback.onFail();
            }
            return;
        }

        ResultReceiver resultReceiver = new ResultReceiver(new Handler(Looper.getMainLooper())) {
            @Override
            public void onReceiveResult(int resultCode, Bundle resultData) {
                if (PatchProxy.isSupport(getClass())
                        && PatchProxy.applyVoidTwoRefs(resultCode, resultData, this, getClass(), "1")) {
                    return;
                }
                super.onReceiveResult(resultCode, resultData);

                // RESULT_OK maps to onSuccess and RESULT_CANCELED maps to onCancel. Any other
                // code, such as RESULT_FIRST_USER, maps to onFail.
                switch (resultCode) {
                    case Activity.RESULT_CANCELED:
                        if (callback != null) {
                            callback.onCancel();
                        }
                        break;
                    case Activity.RESULT_OK:
                        if (callback != null) {
                            callback.onSuccess();
                        }
                        break;
                    default:
                        if (callback != null) {
                            callback.onFail();
                        }
                }
            }
        };
        // PatchProxy may take over the launch under the helper activity class. Only when it
        // returns false is the intent built and started here.
        if (!PatchProxy.applyVoidTwoRefs(activity, resultReceiver, null, GatewayBindHelperActivity.class, "1")) {
            Intent intent = new Intent(activity, GatewayBindHelperActivity.class);
            intent.putExtra("result_receiver", resultReceiver);
            activity.startActivity(intent);
        }
    }
}
