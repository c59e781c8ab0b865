package com.kuaishou.webkit.extension;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Kwai web kernel's extension view (KsWebView): what the kernel's blink engine
 * records of a page (resources served from its memory cache, responses received, injected
 * resources completed, scripts run, code cache consumed). The system WebView records none of
 * this, so the lists stay as the kernel hooks fill them.
 */
public class KsWebView {

    /** A resource blink served from its memory cache. */
    public static class ResourceInfoLoadedFromMemoryCache {
        private final String url;
        private final Long timeStamp;
        private final boolean injected;

        public ResourceInfoLoadedFromMemoryCache(String url, Long timeStamp, boolean injected) {
            this.url = url;
            this.timeStamp = timeStamp;
            this.injected = injected;
        }

        public String getUrl() {
            return url;
        }

        public Long getTimeStamp() {
            return timeStamp;
        }

        public boolean isInjected() {
            return injected;
        }
    }

    /** A resource response blink received. */
    public static class BlinkReceivedResourceResponceInfo {
        private final String url;
        private final Long timeStamp;

        public BlinkReceivedResourceResponceInfo(String url, Long timeStamp) {
            this.url = url;
            this.timeStamp = timeStamp;
        }

        public String getUrl() {
            return url;
        }

        public Long getTimeStamp() {
            return timeStamp;
        }
    }

    /** An injected resource the kernel finished injecting. */
    public static class CompletedInjectedResourceInfo extends BlinkReceivedResourceResponceInfo {
        public CompletedInjectedResourceInfo(String url, Long timeStamp) {
            super(url, timeStamp);
        }
    }

    /** A script the page ran. */
    public static class RunnedJsInfo extends BlinkReceivedResourceResponceInfo {
        public RunnedJsInfo(String url, Long timeStamp) {
            super(url, timeStamp);
        }
    }

    public final List<ResourceInfoLoadedFromMemoryCache> memoryCacheInfos = new ArrayList<>();
    public final List<BlinkReceivedResourceResponceInfo> receivedResponseInfos = new ArrayList<>();
    public final List<CompletedInjectedResourceInfo> completedInjectedInfos = new ArrayList<>();
    public final List<RunnedJsInfo> runJsInfos = new ArrayList<>();
    public final List<String> codeCacheConsumedUrls = new ArrayList<>();

    public List<String> getResourceUrlsLoadedFromMemoryCache(boolean injected) {
        List<String> urls = new ArrayList<>();
        for (ResourceInfoLoadedFromMemoryCache info : getResourceInfosLoadedFromMemoryCache(injected)) {
            urls.add(info.getUrl());
        }
        return urls;
    }

    public List<ResourceInfoLoadedFromMemoryCache> getResourceInfosLoadedFromMemoryCache(boolean injected) {
        List<ResourceInfoLoadedFromMemoryCache> result = new ArrayList<>();
        for (ResourceInfoLoadedFromMemoryCache info : memoryCacheInfos) {
            if (info.isInjected() == injected) {
                result.add(info);
            }
        }
        return result;
    }

    public List<BlinkReceivedResourceResponceInfo> getBlinkReceivedResourceResponseInfos() {
        return new ArrayList<>(receivedResponseInfos);
    }

    public List<CompletedInjectedResourceInfo> getCompletedInjectedResourceInfos() {
        return new ArrayList<>(completedInjectedInfos);
    }

    public List<RunnedJsInfo> getRunedJsInfos() {
        return new ArrayList<>(runJsInfos);
    }

    public List<String> getInjectedCodeCacheWasConsumedScriptUrls() {
        return new ArrayList<>(codeCacheConsumedUrls);
    }
}
