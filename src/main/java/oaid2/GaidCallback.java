/*
 * Receives the result of a GAID request and releases the helper's mGaGAID latch on both success
 * and failure, so a thread waiting on that latch is not left blocked. A non-empty GAID is stored
 * in the static OaidHelper.GAID, and an empty one leaves the earlier value in place. Exceptions
 * inside either handler are swallowed.
 */
package oaid2;

import android.text.TextUtils;

import com.kuaishou.romid.inlet.OaidHelper;
import com.kwai.robust.PatchProxy;

import logging.DebugLog2;

public class GaidCallback implements OaidCallback {

    public final OaidHelper helper;

    public GaidCallback(OaidHelper oaidHelper) {
        this.helper = oaidHelper;
    }

    @Override
    public void onSuccess(String gaid) {
        // When PatchProxy reports it handled the call, the whole body is skipped, including the
        // latch countdown.
        if (PatchProxy.applyVoidOneRefs(gaid, this, GaidCallback.class, "1")) {
            return;
        }
        try {
            DebugLog2.debug("get ga " + gaid);
            // GAID is assigned before the countdown, so a waiter woken here reads the new value.
            if (!TextUtils.isEmpty(gaid)) {
                OaidHelper.GAID = gaid;
            }
            helper.mGaGAID.countDown();
        } catch (Throwable e) {

        }
    }

    @Override
    public void onFailure(String reason) {
        if (PatchProxy.applyVoidOneRefs(reason, this, GaidCallback.class, "2")) {
            return;
        }
        try {
            // The countdown comes before logging, so a problem with the reason text cannot keep
            // the latch held.
            helper.mGaGAID.countDown();
            if (!TextUtils.isEmpty(reason)) {
                DebugLog2.warn(reason);
            }
        } catch (Throwable e) {

        }

    }
}
