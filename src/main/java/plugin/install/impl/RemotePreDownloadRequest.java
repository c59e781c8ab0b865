/*
 * Sends one pre-download request to a RemoteContractor's bound service as a download-only call,
 * while holding the contractor's lock. If no service is bound, the request is queued and a bind is
 * started. If the call throws RemoteException, it is queued again after the contractor handles the
 * exception.
 */
package plugin.install.impl;

import android.os.RemoteException;

import com.kwai.plugin.dva.install.remote.RemoteContractor;
import com.kwai.robust.PatchProxy;
import logging.Logger2;
import request.InstallRequest;
import request.PreDownloadRequest;

public final class RemotePreDownloadRequest implements Runnable {
    public final RemoteContractor remoteContractor;
    public final PreDownloadRequest request;

    public RemotePreDownloadRequest(RemoteContractor remoteContractor, PreDownloadRequest pre) {
        this.remoteContractor = remoteContractor;
        this.request = pre;
    }

    @Override
    public final void run() {
        RemoteContractor contractor = this.remoteContractor;
        // PreDownloadRequest is held as an InstallRequest, which is how it fits in pendingRequests
        // with other requests.
        InstallRequest req = this.request;
        synchronized (contractor) {
            if (PatchProxy.applyVoidOneRefs(req, contractor, RemoteContractor.class, "7")) {
                return;
            }
            Logger2.debug("RemoteContractor pre download plugin " + req.pluginName);
            contractor.checkState();
            if (contractor.service == null) {
                Logger2.debug("RemoteContractor service not binded");
                // The request is queued before bindService, so a later flush finds it and hands it
                // to RemoteRequestDispatcher, which routes it back to preDownload.
                contractor.pendingRequests.add(req);
                contractor.bindService();
                return;
            }
            try {
                Logger2.debug("RemoteContractor service start install " + req.pluginName);
                // This calls downloadPlugin, not installPlugin, so on the service side it shares a
                // task only with downloads that have the same name, version and URL.
                contractor.service.downloadPlugin(req.pluginName, req.version, req.downloadUrl, req.downloadDigest, req.getListener());
            } catch (RemoteException e) {
                contractor.handleRemoteException(e);
                contractor.pendingRequests.add(req);
            }
        }
    }
}
