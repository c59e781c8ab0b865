package com.kwai.framework.network.monitor;

import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

/** The device's global IPv6 address: the current one, and the last one seen (kept when the current goes away). */
public class IPv6AddressMonitor {
    private volatile String lastUsedAddress = "";

    public String getCurrentAddress() {
        String address = "";
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress inet : Collections.list(networkInterface.getInetAddresses())) {
                    if (inet instanceof Inet6Address && !inet.isLoopbackAddress() && !inet.isLinkLocalAddress()
                            && !inet.isSiteLocalAddress()) {
                        address = inet.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            // no interfaces readable: no address
        }
        if (!address.isEmpty()) {
            lastUsedAddress = address;
        }
        return address;
    }

    public String getLastUsedAddress() {
        return lastUsedAddress;
    }
}
