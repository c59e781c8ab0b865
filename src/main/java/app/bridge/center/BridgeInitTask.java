/*
 * Runnable that, unless a patch on BridgeCenterInitModule handles it, runs BridgeCenter's register
 * runnable step and then ensureInit, in that order.
 */
package app.bridge.center;

import com.kwai.bridge.BridgeCenter;
import com.kwai.bridge.common.BridgeCenterInitModule;
import com.kwai.robust.PatchProxy;

public final class BridgeInitTask implements Runnable {
    public final BridgeCenterInitModule module;

    public BridgeInitTask(BridgeCenterInitModule module) {
        this.module = module;
    }

    @Override
    public final void run() {
        if (!PatchProxy.applyVoid(null, this.module, BridgeCenterInitModule.class, "2")) {
            BridgeCenter.runRegisterRunnable();
            BridgeCenter.ensureInit();
        }
    }
}
