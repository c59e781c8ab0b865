package app.offline;

import com.kwai.yoda.bridge.YodaBaseWebView;

import app.hybrid.OfflineResponse;
import app.hybrid.ResourceRequest;

/** Answers a web view's resource request from local files, or null to let it load from the network. */
public abstract class OfflineResourceBase {
  /** A package file that can be served: it exists and is no directory. */
  protected boolean isValidFile(java.io.File file) {
    return file != null && file.isFile();
  }

  public abstract OfflineResponse shouldInterceptRequest(ResourceRequest request, YodaBaseWebView view);
}
