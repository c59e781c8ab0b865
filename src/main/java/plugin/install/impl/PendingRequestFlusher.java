/*
 * Drains a RemoteContractor's queue of pending requests and posts each one back to the
 * contractor's handler. There, a RemoteRequestDispatcher routes it by type.
 */
package plugin.install.impl;

import com.kwai.plugin.dva.install.remote.RemoteContractor;
import com.kwai.robust.PatchProxy;

import java.util.Iterator;
import java.util.LinkedList;

import request.InstallRequest;

public final class PendingRequestFlusher implements Runnable {
    public final RemoteContractor remoteContractor;

    public PendingRequestFlusher(RemoteContractor remoteContractor) {
        this.remoteContractor = remoteContractor;
    }

    @Override
    public final void run() {
        RemoteContractor contractor = this.remoteContractor;
        // When PatchProxy handles id "8", nothing is drained.
        if (PatchProxy.applyVoid(null, contractor, RemoteContractor.class, "8")) {
            return;
        }
        contractor.checkState();
        // Collect all pending requests
        LinkedList list = new LinkedList(contractor.pendingRequests);
        // The queue is copied and then cleared before posting. A request that is queued again
        // while the posted dispatchers run therefore goes into the emptied queue, not into the
        // list being iterated.
        contractor.pendingRequests.clear();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            contractor.handler.post(new RemoteRequestDispatcher(contractor, (InstallRequest) it.next()));
        }
    }
}
