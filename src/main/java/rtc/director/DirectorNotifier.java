/*
 * Static entry points that take a DirectorHost and arguments matching its start, stop,
 * stream-state and timestamp callbacks.
 */
package rtc.director;

public final class DirectorNotifier {

  public static void notifyStart(DirectorHost host) {
  }

  public static void notifyStop(DirectorHost host) {
  }

  public static void reportEvent(DirectorHost host, String channelId, String streamId, int state) {
  }

  public static void notifyTimestamp(DirectorHost host, long timestamp) {
  }
}
