/*
 * Success path of the activation request that CalveLioActivator.start subscribes. It stamps the
 * returned CalveLioActiveInfo with product type 1 and the current time, keeps it on the activator
 * and saves it in preferences under the same key start reads from. It then marks activation
 * through the ActivationCallback service when a type is present, and ends with
 * notifyActivateResult.
 */
package app.calvelio.activate;

import android.text.TextUtils;

import io.reactivex.functions.Consumer;

import service.ServiceLocator;

import app.gson2.GsonRegistry;

import app.renvimex.CalveLioLogger;

import prefs.EditorUtils;

public final class ActivateSuccessHandler implements Consumer {
    public final /* synthetic */ CalveLioActivator activator;
    /**
     * The string start received; it completes the preferences key for the stored info.
     */
    public final /* synthetic */ String userId;

    public /* synthetic */ ActivateSuccessHandler(CalveLioActivator calveLioActivator, String str) {
        this.activator = calveLioActivator;
        this.userId = str;
    }

    @Override // rxfunctions.Consumer
    public final void accept(Object obj) {
        CalveLioActivator calveLioActivator = this.activator;
        String str = this.userId;
        com.kuaishou.gifshow.network.calvelio.model.CalveLioActiveInfo activeInfo = (com.kuaishou.gifshow.network.calvelio.model.CalveLioActiveInfo) obj;
        CalveLioLogger.getInstance().log("TencentKcard", "active finished, ftt = " + activeInfo.mCalveLioType);
        calveLioActivator.pendingRequest = null;
        activeInfo.mProductType = 1;
        // mCreatedTime plus the info's mDuration is the expiry start checks; e.g. created at
        // 1,000,000 ms with duration 60,000 stays reusable until 1,060,000 ms.
        activeInfo.mCreatedTime = System.currentTimeMillis();
        calveLioActivator.activeInfo = activeInfo;
        // The next start call parses this JSON back and skips the request while it is unexpired.
        EditorUtils.apply(calveLioActivator.prefs.edit().putString("king_active_info_" + str, GsonRegistry.gson.toJson(activeInfo)));
        // An empty mCalveLioType leaves the activated flag untouched rather than setting it to
        // false.
        if (!TextUtils.isEmpty(activeInfo.mCalveLioType)) {
            ((carrier.ActivationCallback) ServiceLocator.get(1774085285)).setActivated(true);
        }
        calveLioActivator.notifyActivateResult();
    }
}
