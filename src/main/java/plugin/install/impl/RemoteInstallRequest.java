/*
 * Sends one install request to a RemoteContractor's bound service while holding the contractor's
 * lock. If no service is bound yet, the request is queued in pendingRequests and a bind is
 * started; PendingRequestFlusher later reposts that queue. If the service call throws
 * RemoteException, the contractor handles the exception and the request is queued again.
 */
package plugin.install.impl;

import android.os.RemoteException;

import com.kwai.plugin.dva.install.remote.RemoteContractor;
import com.kwai.robust.PatchProxy;
import logging.Logger2;
import request.InstallRequest;

public final class RemoteInstallRequest implements Runnable {
    public final RemoteContractor remoteContractor;
    public final InstallRequest request;

    public RemoteInstallRequest(RemoteContractor remoteContractor, InstallRequest request) {
        this.remoteContractor = remoteContractor;
        this.request = request;
    }

    @Override
    public final void run() {
        RemoteContractor contractor = this.remoteContractor;
        InstallRequest pluginRequest = this.request;
        // The state check, the null test on service, queueing and the remote call all happen under
        // the contractor's monitor. The other request runnables lock the same object.
        synchronized (contractor) {
            if (PatchProxy.applyVoidOneRefs(pluginRequest, contractor, RemoteContractor.class, "3")) {
                return;
            }
            Logger2.debug("RemoteContractor request plugin " + pluginRequest.pluginName);
            contractor.checkState();
            if (contractor.service == null) {
                Logger2.debug("RemoteContractor service not binded");
                // The request is queued before bindService is called, so it is already waiting
                // when a flush follows the bind.
                contractor.pendingRequests.add(pluginRequest);
                contractor.bindService();
                return;
            }
            try {
                Logger2.debug("RemoteContractor service start install " + pluginRequest.pluginName);
                contractor.service.installPlugin(pluginRequest.pluginName, pluginRequest.version, pluginRequest.downloadUrl, pluginRequest.downloadDigest, pluginRequest.getListener());
            } catch (RemoteException e) {
                contractor.handleRemoteException(e);
                // The request is queued after the contractor has handled the exception, so it can
                // be replayed on a later flush instead of being lost.
                contractor.pendingRequests.add(pluginRequest);
            }
        }
    }
}
