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
                    socket.connect(new InetSocketAddress(host, 443), 3000);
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
