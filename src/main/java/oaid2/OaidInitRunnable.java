/*
 * Starts OAID collection: it checks the process, loads any cached OAID, asks the helper to fetch a
 * fresh one through the given callback and then starts the GMS lookup. A usable cached value
 * releases the OAID latch early, so waiters need not wait for the fresh fetch.
 */
package oaid2;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.kuaishou.dfp.core.DfpUtils;
import com.kuaishou.romid.inlet.OaidHelper;
import com.kwai.robust.PatchProxy;

import logging.DebugLog2;

public class OaidInitRunnable implements Runnable {

    public final OaidHelper helper;
    public final Context context;
    public final OaidCallback callback;

    public OaidInitRunnable(OaidHelper helper, Context context, OaidCallback callback) {
        this.helper = helper;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (PatchProxy.applyVoid(null, this, OaidInitRunnable.class, "1")) {
            return;
        }
        try {
            Context context = this.context;
            // Below API 29 the work runs only in the process whose name equals the package name;
            // from API 29 on, every process continues.
            if (!(Build.VERSION.SDK_INT >= 29 || context.getPackageName().equals(DfpUtils.getProcessName()))) {
                DebugLog2.warn("call initOAID in diff proc");
                return;
            }
            if (!DfpUtils.isOaidCacheDisabled(this.helper.mContext)) {
                OaidHelper.OAID = this.helper.mPre.getOaid();
            }
            // A cached value counts as usable only when it is non-empty and lacks the "KWE" marker
            // prefix.
            if (!(TextUtils.isEmpty(OaidHelper.OAID) || OaidHelper.OAID.startsWith("KWE"))) {
                this.helper.releaseCountDownLatch();
            }
            this.helper.oaidGetterImpl(this.context, callback);
            this.helper.doGetGms(false);
        } catch (Throwable th) {
            // On any error the latch is released so waiters do not block.
            this.helper.releaseCountDownLatch();
        }

    }

}
