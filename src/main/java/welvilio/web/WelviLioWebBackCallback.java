/*
 * Forwards a back press from the web page to the WelviLioV2WebActivity that owns it by calling its
 * onBackPressed, so the activity's own back handling decides what closes.
 */
package welvilio.web;

import com.kwai.component.welvilio.web.WelviLioV2WebActivity;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import backpress.BackPressCallback;

/**
 * Hands the web page's back request over to the activity.
 */
public final class WelviLioWebBackCallback implements BackPressCallback {
    public final WelviLioV2WebActivity activity;

    public WelviLioWebBackCallback(WelviLioV2WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean handleBackPressed() {
        // A patch result other than the PatchProxyResult.class marker is returned unchanged;
        // otherwise the activity handles the back press and true is returned.
        Object apply = PatchProxy.apply((Object[]) null, this, WelviLioWebBackCallback.class, "1");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        this.activity.onBackPressed();
        return true;
    }
}
