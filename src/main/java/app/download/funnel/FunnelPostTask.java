/*
 * Runnable that reports one finished download's FunnelData off the caller's thread: it logs the
 * record, fetches the service's funnel logger and queues a PostFunnelLogRunnable wrapping a
 * FunnelStatConverter on that logger's own executor.
 */
package app.download.funnel;

import com.kwai.robust.PatchProxy;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import logging.AppLogger;

import postfunnel.PostFunnelLogRunnable;
import postfunnel.PostFunnelLogger;
import postfunnel.PostFunnelService;

public final class FunnelPostTask implements Runnable {
    public final FunnelData funnelData;
    public final PostFunnelService host;

    @Override
    public final void run() {
        FunnelData data = this.funnelData;
        PostFunnelService host = this.host;
        AppLogger
          .get()
            .log("PostDownloadManager", "async post funnel params:" + data);
        PostFunnelLogger logger = host.getFunnelLogger();
        FunnelStatConverter converter = new FunnelStatConverter(data);
        /**
         * 数据打点
         */
        Objects.requireNonNull(logger);
        // The converter is queued only when the proxy call on PostFunnelLogger returns false.
        if (!PatchProxy.applyVoidOneRefs(converter, logger, PostFunnelLogger.class, "10")) {
            Intrinsics.checkNotNullParameter(converter, "runnable");
            logger.getExecutor().execute(new PostFunnelLogRunnable(logger, converter));
        }
    }

    public FunnelPostTask(FunnelData funnelData, PostFunnelService host) {
        this.funnelData = funnelData;
        this.host = host;
    }
}
