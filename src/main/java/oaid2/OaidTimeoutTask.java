/*
 * Background task that falls back to traversing component intents when the OAID latch is still
 * held, that is, when no result has released it yet.
 */
package oaid2;

import com.kuaishou.romid.inlet.OaidHelper;
import com.kwai.robust.PatchProxy;

import java.util.concurrent.CountDownLatch;

import task.BackgroundTask;

public class OaidTimeoutTask extends BackgroundTask {

    public final OaidHelper helper;

    public OaidTimeoutTask(OaidHelper oaidHelper) {
        this.helper = oaidHelper;
    }

    @Override
    public void execute() {
        if (PatchProxy.applyVoid(null, this, OaidTimeoutTask.class, "1")) {
            return;
        }
        try {
            CountDownLatch mCdOAID = this.helper.mCdOAID;
            // A null latch or a count of zero skips the fallback.
            if (mCdOAID != null && mCdOAID.getCount() > 0) {
                this.helper.traverseComponentIntentImpl();
            }
        } catch (Throwable unused) {

        }
    }

}
