/*
 * Static notification hooks for a ConnectionListener. Each body is empty, so calling any of them
 * has no effect.
 */
package app.chat.db;

public final class ListenerHelper {
  public static void notifyOpen(ConnectionListener listener) {
  }

  public static void notifyStateChanged(ConnectionListener listener, int state) {
  }

  public static void notifyReconnecting(ConnectionListener listener) {
  }

  public static void notifyClosed(ConnectionListener listener) {
  }
}
