/*
 * Callable that runs the Alipay SDK AuthTask.authV2 call with a fixed auth string against the
 * given activity and wraps the returned map in an AlipayAuthResult.
 * AlipayWithdrawProvider.authorize subscribes it on the background scheduler, so call() runs
 * there.
 */
package pay.auth;

import com.alipay.sdk.app.AuthTask;
import com.velbeno.gifshow.activity.GifshowActivity;

import alipay.AlipayAuthResult;

import java.util.Map;
import java.util.concurrent.Callable;

public final class AlipayAuthTask implements Callable<AlipayAuthResult> {

    public final GifshowActivity activity;
    public final String authInfo;

    public AlipayAuthTask(GifshowActivity activity, String authInfo) {
        this.activity = activity;
        this.authInfo = authInfo;
    }

    @Override
    public AlipayAuthResult call() {
        Map<String, String> result =
            new AuthTask(activity)
                .authV2(authInfo, true);
        return new AlipayAuthResult(result, true);
    }
}
