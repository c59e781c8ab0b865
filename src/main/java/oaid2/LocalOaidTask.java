/*
 * Background task that fills OaidHelper.LOCAL_OAID from the helper's stored OAID, or with a marker
 * when nothing is stored ("KWE_NS") or the OAID cache is disabled ("KWE_N").
 */
package oaid2;

import android.text.TextUtils;

import com.kuaishou.dfp.core.DfpUtils;
import com.kuaishou.romid.inlet.OaidHelper;
import com.kwai.robust.PatchProxy;

import task.BackgroundTask;

public class LocalOaidTask extends BackgroundTask {

    public final OaidHelper helper;

    public LocalOaidTask(OaidHelper helper) {
        this.helper = helper;
    }

    @Override
    public void execute() {
        if (PatchProxy.applyVoid(null, this, LocalOaidTask.class, "1")) {
            return;
        }
        try {
            if (!DfpUtils.isOaidCacheDisabled(helper.mContext)) {
                OaidHelper.LOCAL_OAID = helper.mPre.getOaid();
                // Both markers start with "KWE", the prefix other classes in this package treat as
                // not being a real OAID.
                if (TextUtils.isEmpty(OaidHelper.LOCAL_OAID)) {
                    OaidHelper.LOCAL_OAID = "KWE_NS";
                }
            } else {
                OaidHelper.LOCAL_OAID = "KWE_N";
            }
        } catch (Throwable th) {

        }
    }
}
