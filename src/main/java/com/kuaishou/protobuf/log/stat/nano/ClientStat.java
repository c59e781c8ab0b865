package com.kuaishou.protobuf.log.stat.nano;

/** Client stat log messages (protobuf-nano shapes): the stat packages the log SDK uploads. */
public final class ClientStat {
    private ClientStat() {
    }

    /** One Wi-Fi network seen by a scan or connected to. */
    public static final class WiFiPackage {
        public String ssid = "";
        public String bssid = "";
        public String capabilities = "";
        public int frequency;
        public int level;
        public boolean connected;
        public long timestamp;
    }

    /** The Wi-Fi networks around the device. */
    public static final class WiFiStatEvent {
        public WiFiPackage[] wifi = new WiFiPackage[0];
    }

    /** One stat record; one of its events is set. */
    public static final class StatPackage {
        public WiFiStatEvent wifiStatEvent;
    }
}
