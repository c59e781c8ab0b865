package webview.cache;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import com.kwai.yoda.bridge.YodaBaseWebView;

import app.analytics.WebViewSessionLogger;
import app.hybrid.MatchedResult;
import app.offline.OfflineResourceHandler;
import app.webview.report.InjectedResource;
import app.webview.report.PreConnectTask;
import logging.Logger2;
import supplier.Supplier2;

/**
 * The X-cache core ("YodaXCache"): injects prepared package resources into the web engine's memory
 * (through EndCallback), builds offline handlers for package lists, and keeps the proxy-cached
 * responses that are still fresh.
 */
public final class ProcessorResult {
    public static final ProcessorResult INSTANCE = new ProcessorResult();

    /** Resources injected into memory, by URL. */
    public final Map<String, MatchedResult> memoryCache = new ConcurrentHashMap<>();
    /** URLs injected at least once in this process (blinkOnlyOnce skips them). */
    public final Set<String> injectedUrls = ConcurrentHashMap.newKeySet();
    /** Proxy-cached resources that may be served again, by URL. */
    public final Map<String, OfflineResourceBase> cachedResponses = new ConcurrentHashMap<>();

    private ProcessorResult() {
    }

    /** Injects one prepared match: kept in memory, recorded on the task, handed to the engine. */
    public void process(MatchedResult matchResult, PreConnectTask task) {
        EndCallback.Callback callback = EndCallback.INSTANCE.getCallback();
        if (callback == null) {
            task.getPendingMatches().add(matchResult);
            Logger2.info("YodaXCache", "[YodaXCache] injectMemory deferred, engine hook not installed");
            return;
        }
        String[] urls = matchResult.getNeedInjectUrls();
        if (task.injectUrls == null) {
            task.injectUrls = new ArrayList<>();
        }
        for (String url : urls) {
            memoryCache.put(url, matchResult);
            injectedUrls.add(url);
            task.injectUrls.add(url);
            InjectedResource resource = new InjectedResource();
            resource.url = url.replaceFirst("^https?://", "");
            task.resourceInjectedList.add(resource);
        }
        task.injectUrlsCount = task.injectUrls.size();
        callback.inject(matchResult, task);
        Logger2.info("YodaXCache", "[YodaXCache] injectMemory, urls: " + urls.length);
    }

    /** The offline handler serving the given packages (hyIds), or the one package hyId when no list is given. */
    public OfflineResourceHandler buildHandler(String hyId, List hyIds) {
        List<String> ids = new ArrayList<>();
        if (hyIds != null) {
            for (Object id : hyIds) {
                ids.add(String.valueOf(id));
            }
        } else if (hyId != null) {
            ids.add(hyId);
        }
        return new OfflineResourceHandler(new Supplier2<List<String>>() {
            @Override
            public List<String> get() {
                return ids;
            }
        });
    }

    /**
     * A proxy request of the page ended (answered or failed): the resource is kept while its strategy says it may
     * be cached, else dropped; the load is recorded on the page's report.
     */
    public void handleResponse(YodaBaseWebView webView, OfflineResourceBase operation) {
        String url = operation.url;
        if (url == null) {
            return;
        }
        if (!operation.cancelled && operation.isCacheable(operation.fallback != 0)) {
            cachedResponses.put(url, operation);
        } else {
            cachedResponses.remove(url);
        }
        WebViewSessionLogger logger = webView != null ? webView.getSessionLogger() : null;
        if (logger != null) {
            app.webview.report.ProcessorResult record = new app.webview.report.ProcessorResult();
            record.url = url;
            record.loadTime = System.currentTimeMillis() - operation.startTime;
            record.loadType = "system";
            logger.getPageInfoModule().getPreConnectTask().resourceLoadRecords.add(record);
        }
        Logger2.info("YodaXCache", "[YodaXCache] response " + operation.getCacheType() + ": " + url);
    }
}
