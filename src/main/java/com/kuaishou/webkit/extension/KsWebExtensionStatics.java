package com.kuaishou.webkit.extension;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Static hooks of the web core: network warm-up (connects to or resolves hosts ahead of a page load, in the
 * background; a call answers whether the batch was started), and the last load event of each page (1 started,
 * 2 finished, 4 history updated) with whether it succeeded.
 */
public final class KsWebExtensionStatics {

    /** Last load event by URL: the event code, negated when the load failed. */
    public static final Map<String, Integer> lastPageLoadEvents = new ConcurrentHashMap<>();

    /** Hosts connected ahead of a page load, by host. */
    private static final Map<String, PreConnectHostInfo> preConnectHostInfos = new ConcurrentHashMap<>();

    /** One warm connection made ahead of a page load. */
    public static final class PreConnectHostInfo {
        private final String host;
        private final long resolvedTimeStamp;
        private final long timeStamp;

        PreConnectHostInfo(String host, long resolvedTimeStamp, long timeStamp) {
            this.host = host;
            this.resolvedTimeStamp = resolvedTimeStamp;
            this.timeStamp = timeStamp;
        }

        public String getHost() {
            return host;
        }

        /** When the connection was set up. */
        public Long getTimeStamp() {
            return timeStamp;
        }

        public Long getResolvedTimeStamp() {
            return resolvedTimeStamp;
        }

        /** No proxy is used for the warm connections. */
        public Long getProxyResolveEndTimeStamp() {
            return null;
        }

        public Boolean getResolvedByProxy() {
            return Boolean.FALSE;
        }

        /** Each warm connection is opened fresh. */
        public Boolean getUsingExistedConnect() {
            return Boolean.FALSE;
        }

        /** How many page requests reused it; the socket is closed after connecting, so none. */
        public Integer getUseCount() {
            return 0;
        }
    }

    /** The warm connections made so far, or null when none was made. */
    public static List<PreConnectHostInfo> getPreConnectHostInfos() {
        return preConnectHostInfos.isEmpty() ? null : new ArrayList<>(preConnectHostInfos.values());
    }

    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "ks-web-preconnect");
        thread.setDaemon(true);
        return thread;
    });

    private KsWebExtensionStatics() {
    }

    /** Opens (and closes) an HTTPS connection to each host so that the next request reuses a warm route. */
    public static boolean startPreconnectUrl(List<String> hosts) {
        if (hosts == null || hosts.isEmpty()) {
            return false;
        }
        List<String> batch = new ArrayList<>(hosts);
        EXECUTOR.execute(() -> {
            for (String host : batch) {
                try (Socket socket = new Socket()) {
                    long start = System.currentTimeMillis();
                    socket.connect(new InetSocketAddress(host, 443), 3000);
                    preConnectHostInfos.put(host, new PreConnectHostInfo(host, start, System.currentTimeMillis()));
                } catch (Exception ignored) {
                    // a host that cannot be reached is loaded the ordinary way
                }
            }
        });
        return true;
    }

    /** Resolves each host so that its address is cached before the page asks for it. */
    public static boolean startPreResolveUrls(List<String> hosts) {
        if (hosts == null || hosts.isEmpty()) {
            return false;
        }
        List<String> batch = new ArrayList<>(hosts);
        EXECUTOR.execute(() -> {
            for (String host : batch) {
                try {
                    InetAddress.getAllByName(host);
                } catch (Exception ignored) {
                    // an unknown host is resolved again when the page loads
                }
            }
        });
        return true;
    }

    public static void onPageLoad(String url, int event, boolean success, String extra) {
        if (url != null) {
            lastPageLoadEvents.put(url, success ? event : -event);
        }
    }
}
