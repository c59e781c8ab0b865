package com.kwai.kanas.host;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the Kanas log SDK's list of log upload hosts, as the server last sent them. */
public final class HostListManager {
    private static final HostListManager INSTANCE = new HostListManager();

    public final List<String> hostList = new ArrayList<>();

    public static HostListManager getInstance() {
        return INSTANCE;
    }
}
