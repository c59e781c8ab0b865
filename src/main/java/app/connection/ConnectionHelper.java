/*
 * Five static methods take a ConnectionListener plus, for some, a String or an RtcCreateConfig.
 * Every body is empty, so no listener callback runs and no argument is checked, despite the
 * @NonNull mark.
 */
package app.connection;

import androidx.annotation.NonNull;
import rtc.RtcCreateConfig;

// No-op handlers that take a ConnectionListener.
public final class ConnectionHelper {

    public static void startSession(ConnectionListener connection) {
    }

    public static void stopSession(ConnectionListener connection) {
    }

    public static void sendText(ConnectionListener connection, String message) {
    }

    public static void dispatchPacket(@NonNull ConnectionListener connection, RtcCreateConfig packet) {
    }

    public static void notifyStatus(ConnectionListener connection, String message) {
    }
}
