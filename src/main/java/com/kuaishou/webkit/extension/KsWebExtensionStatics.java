package com.kuaishou.webkit.extension;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Network warm-up of the web view: connects to or resolves hosts ahead of a page load, in the
 * background. A call answers whether the batch was started.
 */
public final class KsWebExtensionStatics {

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
}
