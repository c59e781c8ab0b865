package listener3;

/**
 * Callback on state changed
 */
public interface StateListener {
  /**
   * Receives the new boolean state.
   */
  void onStateChanged(boolean flag);
}
