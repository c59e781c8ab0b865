package listener3;

/**
 * Listener notification hook; does nothing
 */
public final class ListenerNotifier {

  /**
   * Intentionally empty; calls have no effect.
   */
  public static void notifyStateChanged(StateListener listener, boolean flag) {
  }
}
