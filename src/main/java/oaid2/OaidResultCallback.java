/*
 * Callback for the OAID fetch. On success it keeps a non-empty OAID in OaidHelper.OAID, releases
 * the OAID latch and saves real values through mPre; on failure it only releases the latch and
 * logs the reason.
 */
package oaid2;

import android.text.TextUtils;

import com.kuaishou.romid.inlet.OaidHelper;
import com.kwai.robust.PatchProxy;

import logging.DebugLog2;

public class OaidResultCallback implements OaidCallback {

    public final OaidHelper helper;

    public OaidResultCallback(OaidHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onSuccess(String oaid) {
        if (PatchProxy.applyVoidOneRefs(oaid, this, OaidResultCallback.class, "1")) {
            return;
        }
        try {
            // The logged cost is the time elapsed since helper.S_TIME.
            DebugLog2.debug("get oaid " + oaid + " cost: " + (System.currentTimeMillis() - helper.S_TIME));
            if (!TextUtils.isEmpty(oaid)) {
                OaidHelper.OAID = oaid;
            }
        } catch (Throwable th) {
        }
        try {
            // A separate try block, so an error while logging or assigning still lets the latch be
            // released.
            helper.releaseCountDownLatch();
            // Checks OaidHelper.OAID rather than the argument, so after an empty result the value
            // already held is saved again if it is real.
            if (!TextUtils.isEmpty(OaidHelper.OAID) && !OaidHelper.OAID.startsWith("KWE")) {
                helper.mPre.saveOaid(OaidHelper.OAID);
            }
        } catch (Throwable th3) {

        }
    }

    @Override
    public void onFailure(String str) {
        if (PatchProxy.applyVoidOneRefs(str, this, OaidResultCallback.class, "2")) {
            return;
        }
        try {
            helper.releaseCountDownLatch();
            if (!TextUtils.isEmpty(str)) {
                DebugLog2.warn(str);
            }
        } catch (Throwable th) {
        }
    }
}
