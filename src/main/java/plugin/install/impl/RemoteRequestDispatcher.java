/*
 * Replays one queued request by routing it on its runtime type back into the RemoteContractor:
 * removals go to remove, pre-downloads to preDownload, and any other request to request.
 */
package plugin.install.impl;

import com.kwai.plugin.dva.install.remote.RemoteContractor;
import com.kwai.robust.PatchProxy;
import request.InstallRequest;
import request.PreDownloadRequest;
import request.RemoveRequest;

public class RemoteRequestDispatcher implements Runnable {
  public final InstallRequest request;
  public final RemoteContractor remoteContractor;

  public RemoteRequestDispatcher(RemoteContractor contractor, InstallRequest request) {
    this.remoteContractor = contractor;
    this.request = request;
  }

  @Override
  public void run() {
    if (PatchProxy.applyVoid(null, this, RemoteRequestDispatcher.class, "1")) {
      return;
    }
    // Both subtypes are tested before the general case, because they sit in the queue typed as
    // InstallRequest and would otherwise be replayed as installs.
    if (request instanceof RemoveRequest) {
      remoteContractor.remove((RemoveRequest) request);
    } else if (request instanceof PreDownloadRequest) {
      remoteContractor.preDownload((PreDownloadRequest) request);
    } else {
      remoteContractor.request(request);
    }
  }
}
