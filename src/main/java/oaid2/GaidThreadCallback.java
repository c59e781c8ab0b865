/*
 * Handles a GAID result the same way as GaidCallback, but reaches the helper's mGaGAID latch
 * through the OaidThread that made the request. OaidThread passes this callback to its
 * GaidProvider.
 */
package oaid2;

import android.text.TextUtils;

import com.kuaishou.romid.inlet.OaidHelper;
import com.kwai.robust.PatchProxy;

import logging.DebugLog2;

public class GaidThreadCallback implements OaidCallback {

    public final OaidThread owner;

    public GaidThreadCallback(OaidThread thread) {
        this.owner = thread;
    }

    @Override
    public void onSuccess(String gaid) {
        if (PatchProxy.applyVoidOneRefs(gaid, this, GaidThreadCallback.class, "1")) {
            return;
        }
        try {
            DebugLog2.debug("get ga " + gaid);
            // GAID is set before the latch is counted down, so a woken waiter sees the new value.
            if (!TextUtils.isEmpty(gaid)) {
                OaidHelper.GAID = gaid;
            }
            // Reached even when gaid is empty, so an empty success still wakes waiters and they
            // keep the earlier GAID.
            owner.helper.mGaGAID.countDown();
        } catch (Throwable e) {

        }
    }

    @Override
    public void onFailure(String reason) {
        if (PatchProxy.applyVoidOneRefs(reason, this, GaidThreadCallback.class, "2")) {
            return;
        }
        try {
            // Counts down first, so waiters are released whatever the reason holds; only a
            // non-empty reason is then logged.
            owner.helper.mGaGAID.countDown();
            if (!TextUtils.isEmpty(reason)) {
                DebugLog2.warn(reason);
            }
        } catch (Throwable e) {

        }
    }
}
