/*
 * Receives each matched resource from OfflinePrepareConsumer's load stream and logs its URLs, MIME
 * type, header count, data size, thread and time. It then either queues the result or processes it
 * at once, depending on whether the global end callback is set.
 */
package webview.cache;

import app.hybrid.MatchedResult;
import app.webview.report.PreConnectTask;
import com.kwai.robust.PatchProxy;
import io.reactivex.functions.Consumer;
import logging.Logger2;

import java.util.Arrays;
import java.util.Map;

public final class PrepareInjectConsumer<T> implements Consumer<MatchedResult> {

  @Override
  public void accept(MatchedResult matchResult) {
    if (!PatchProxy.applyVoidOneRefs(matchResult, this, PrepareInjectConsumer.class, "1")) {
      String[] needInjectUrls = matchResult != null ? matchResult.getNeedInjectUrls() : null;
      StringBuilder message = new StringBuilder()
              .append("[YodaXCache] prepareInjectMemory, ")
              .append("prepare_inject_resource: ")
              .append(needInjectUrls != null ? Arrays.toString(needInjectUrls) : null)
              .append(" , ")
              .append("mimeType: ")
              .append(matchResult.getMimeType())
              .append(", responseHeaders size:");
      Map<String, String> responseHeaders = matchResult.getResponseHeaders();
      message.append(responseHeaders != null ? Integer.valueOf(responseHeaders.size()) : null)
              .append(", ")
              .append("datas size:");
      byte[] datas = matchResult.getDatas();
      message.append(datas != null ? Integer.valueOf(datas.length) : null)
              .append(" at thread: ");
      // Thread name and wall-clock time let the log show which thread delivered the result and
      // when.
      message.append(Thread.currentThread().getName()).append(", ").append("time:").append(System.currentTimeMillis());
      Logger2.info( "YodaXCache", message.toString());
      // With no callback, processing has to wait, so the result is appended to the shared task's
      // pending matches. With a callback, it is processed immediately.
      if (EndCallback.INSTANCE.getCallback() == null) {
        this.cacheConfig.prepareTask.getPendingMatches().add(matchResult);
      } else {
        PreConnectTask prepareTask = this.cacheConfig.prepareTask;
        // blinkSupport is set to TRUE only while it is still unset, so an earlier explicit value,
        // including FALSE, is kept.
        if (prepareTask.blinkSupport == null) {
          prepareTask.blinkSupport = Boolean.TRUE;
        }

        ProcessorResult.INSTANCE.process(matchResult, this.cacheConfig.prepareTask);
      }
    }
  }

  public PrepareInjectConsumer(OfflinePrepareConsumer cacheConfig) {
    this.cacheConfig = cacheConfig;
}

  public final OfflinePrepareConsumer cacheConfig;
}
