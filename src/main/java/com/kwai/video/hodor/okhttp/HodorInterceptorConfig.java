/*
 * Holds process-wide static settings for the interceptor: callback pool size, user-agent and
 * HTTP-cache switches, and three string lists. URL whitelist and blacklist are matched by prefix
 * and the post-early-data route whitelist by exact equality, all through isMatchList, where a "*"
 * entry matches anything. JSON setters parse a string list with JsonHandler and pass it to a
 * setter that ignores null, so a failed or empty parse result of null keeps the previous list. The
 * fields are plain statics with no synchronization.
 */
package com.kwai.video.hodor.okhttp;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.video.hodor.util.JsonHandler;

import logging.LogUtil;

public class HodorInterceptorConfig {

    /**
     * Zero or a negative value means getCallbackThreadPoolSize falls back to the processor count.
     */
    public static int sCallbackThreadPoolSize = 0;

    public static boolean sModifyUserAgent = true;

    public static boolean sEnableHttpCache = false;

    /**
     * A null list matches nothing, since isMatchList returns false for it.
     */
    public static String[] sInterceptorWhitelist = null;
    public static String[] sInterceptorBlacklist = null;
    public static String[] sPostEarlyDataRouteWhitelist = null;

    public static boolean isEnableHttpCache() {
        return sEnableHttpCache;
    }

    public static boolean shouldModifyUserAgent() {
        return sModifyUserAgent;
    }

    public static int getCallbackThreadPoolSize() {
        Object apply = PatchProxy.apply(null, null, HodorInterceptorConfig.class, "9");
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).intValue();
        }
        // Example: 0 on an 8-core device gives 8, while 4 stays 4; the chosen size is logged on
        // every call.
        int threadPollSize = sCallbackThreadPoolSize;
        if (threadPollSize <= 0) {
            threadPollSize = Runtime.getRuntime().availableProcessors();
        }
        LogUtil.log("HodorInterceptorConfig", "Callback thread pool's size is " + threadPollSize);
        return threadPollSize;
    }

    public static void setCallbackThreadPoolSize(int callbackThreadPoolSize) {
        HodorInterceptorConfig.sCallbackThreadPoolSize = callbackThreadPoolSize;
    }

    public static void setEnableHttpCache(boolean enableHttpCache) {
        HodorInterceptorConfig.sEnableHttpCache = enableHttpCache;
    }

    public static void setModifyUserAgent(boolean isModify) {
        HodorInterceptorConfig.sModifyUserAgent = isModify;
    }

    public static void setPostEarlyDataRouteWhitelist(String[] postEarlyDataRouteWhitelist) {
        // A null argument is ignored, so once set this list cannot be cleared back to null through
        // this method.
        if (postEarlyDataRouteWhitelist == null)  {
            return;
        }
        sPostEarlyDataRouteWhitelist = postEarlyDataRouteWhitelist;
    }

    public static boolean isInInterceptorBlacklist(String requestUrl) {
        Object apply = PatchProxy.applyOneRefs(requestUrl, null, HodorInterceptorConfig.class, "6");
        if (apply != PatchProxyResult.class) {
            return (Boolean) apply;
        }
        return isMatchList(requestUrl, sInterceptorBlacklist, true);
    }

    public static boolean isInInterceptorWhitelist(String requestUrl) {
        Object apply = PatchProxy.applyOneRefs(requestUrl, null, HodorInterceptorConfig.class, "5");
        if (apply != PatchProxyResult.class) {
            return (Boolean) apply;
        }
        return isMatchList(requestUrl, sInterceptorWhitelist, true);
    }

    public static boolean isInPostEarlyDataRouteWhitelist(String requestRoute) {
        Object apply = PatchProxy.applyOneRefs(requestRoute, null, HodorInterceptorConfig.class, "8");
        if (apply != PatchProxyResult.class) {
            return (Boolean) apply;
        }
        return isMatchList(requestRoute, sPostEarlyDataRouteWhitelist, false);
    }

    public static void setInterceptorBlacklistJson(String json) {
        if (PatchProxy.applyVoidOneRefs(json, null, HodorInterceptorConfig.class, "4")) {
            return;
        }
        String[] list = JsonHandler.ParseJsonStringList(json);
        setInterceptorList(list, ListType.BLACK_LIST);
    }

    public static void setInterceptorWhitelistJson(String json) {
        if (PatchProxy.applyVoidOneRefs(json, null, HodorInterceptorConfig.class, "3")) {
            return;
        }
        String[] list = JsonHandler.ParseJsonStringList(json);
        setInterceptorList(list, ListType.WHITE_LIST);
    }

    public static void setPostEarlyDataRouteWhitelistJson(String json) {
        if (PatchProxy.applyVoidOneRefs(json, null, HodorInterceptorConfig.class, "7")) {
            return;
        }
        String[] list = JsonHandler.ParseJsonStringList(json);
        setPostEarlyDataRouteWhitelist(list);
    }

    public static void setInterceptorList(String[] list, ListType type) {
        if (PatchProxy.applyVoidTwoRefs(list, type, null, HodorInterceptorConfig.class, "2")) {
            return;
        }
        // Null leaves the current list in place; an empty array replaces it and then matches
        // nothing.
        if (list == null)  {
            return;
        }
        for (String s : list) {
            LogUtil.log("HodorInterceptorConfig", String.format("Set hodor interceptor %s: %s", type.getType(), s));
        }
        // Each entry has already been logged above whichever list it is stored into.
        if (type == ListType.WHITE_LIST) {
            sInterceptorWhitelist = list;
        } else if (type == ListType.BLACK_LIST) {
            sInterceptorBlacklist = list;
        }
    }

    /**
     * Returns false for a null value or list, skips null entries, and returns true at the first
     * match. Example with list {"/api/"}: "/api/feed" matches when isPrefix is true but not when
     * it is false, and any value matches if "*" is present.
     */
    public static boolean isMatchList(String requestUrl, String[] list, boolean isPrefix) {
        if (PatchProxy.isSupport(HodorInterceptorConfig.class)) {
            Object apply = PatchProxy.applyThreeRefs(requestUrl, list, Boolean.valueOf(isPrefix), null, HodorInterceptorConfig.class, "1");
            if (apply != PatchProxyResult.class) {
                return ((Boolean) apply).booleanValue();
            }
        }
        if (requestUrl == null || list == null) {
            return false;
        }
        for (String whiteUrl : list) {
            if (whiteUrl == null) {
                continue;
            }
            if ("*".equals(whiteUrl)) {
                return true;
            }
            if (isPrefix && requestUrl.startsWith(whiteUrl)) {
                return true;
            }
            if (!isPrefix && requestUrl.equals(whiteUrl)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The type string is used only in the log line written by setInterceptorList.
     */
    public enum ListType {
        WHITE_LIST("whitelist"),
        BLACK_LIST("blacklist");

        public String type;

        ListType(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }
    }
}
