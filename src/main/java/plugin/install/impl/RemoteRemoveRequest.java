/*
 * Sends one removal request to a RemoteContractor's bound service while holding the contractor's
 * lock. If no service is bound, the request is queued in pendingRequests and a bind is started. If
 * uninstalling throws RemoteException, the contractor handles it and the request is queued again
 * for a later flush.
 */
package plugin.install.impl;

import android.os.RemoteException;

import com.kwai.plugin.dva.install.remote.RemoteContractor;
import com.kwai.robust.PatchProxy;
import logging.Logger2;
import request.RemoveRequest;

public final class RemoteRemoveRequest implements Runnable {
    public final RemoteContractor remoteContractor;
    public final RemoveRequest request;

    public RemoteRemoveRequest(RemoteContractor remoteContractor, RemoveRequest request) {
        this.remoteContractor = remoteContractor;
        this.request = request;
    }

    @Override
    public final void run() {
        RemoteContractor contractor = this.remoteContractor;
        RemoveRequest removeRequest = this.request;
        // The contractor's monitor keeps the service null check, the queueing and the uninstall
        // call consistent with the install and pre-download runnables, which lock the same object.
        synchronized (contractor) {
            if (PatchProxy.applyVoidOneRefs(removeRequest, contractor, RemoteContractor.class, "5")) {
                return;
            }
            Logger2.debug("RemoteContractor remove plugin " + removeRequest.pluginName);
            contractor.checkState();
            if (contractor.service == null) {
                Logger2.debug("RemoteContractor service not binded");
                contractor.pendingRequests.add(removeRequest);
                contractor.bindService();
                return;
            }
            try {
                Logger2.debug("RemoteContractor service start uninstall " + removeRequest.pluginName);
                // Only the name, version and listener are sent; no URL or digest is needed to
                // remove a plugin.
                contractor.service.uninstallPlugin(removeRequest.pluginName, removeRequest.version, removeRequest.getListener());
            } catch (RemoteException e) {
                contractor.handleRemoteException(e);
                // Queuing again after the exception is handled lets PendingRequestFlusher replay
                // the removal once the service is available.
                contractor.pendingRequests.add(removeRequest);
            }
        }
    }
}
