/*
 * Thread that asks a GaidProvider for the GAID and hands it a GaidThreadCallback, which stores the
 * result and releases the helper's mGaGAID latch.
 */
package oaid2;

import com.kuaishou.romid.inlet.OaidHelper;
import com.kwai.robust.PatchProxy;

import gaid.GaidProvider;

public class OaidThread extends Thread {

    public final OaidHelper helper;
    public final GaidProvider task;

    public OaidThread(OaidHelper helper , GaidProvider task) {
        this.helper = helper;
        this.task = task;
    }

    @Override
    public void run() {
        if (PatchProxy.applyVoid(null, this, OaidThread.class, "1")) {
            return;
        }
        super.run();
        task.requestGaid(new GaidThreadCallback(this));
    }

}
