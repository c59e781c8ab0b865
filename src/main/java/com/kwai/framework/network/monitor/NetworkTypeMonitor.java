package com.kwai.framework.network.monitor;

/** Watches the network type; its changes are posted as the events below. */
public class NetworkTypeMonitor {

    /** The connected network changed its type. */
    public static class TypeChangedEvent {
    }

    /** The device lost its network. */
    public static class DisconnectedEvent {
    }

    /** The device got a network. */
    public static class ConnectedEvent {
    }
}
