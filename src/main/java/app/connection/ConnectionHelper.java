package app.connection;

import d0.a_2;
import rtc.RtcCreateConfig;

// No-op handlers that take a ConnectionListener.
public final class ConnectionHelper {

    /**
     * Every method here has an empty body, so calls have no effect on the listener.
     */
    public static void startSession(ConnectionListener connection) {
    }

    public static void stopSession(ConnectionListener connection) {
    }

    public static void sendText(ConnectionListener connection, String message) {
    }

    public static void dispatchPacket(@a_2 ConnectionListener connection, RtcCreateConfig packet) {
    }

    public static void notifyStatus(ConnectionListener connection, String message) {
    }
}
