package app.state2;

/**
 * Used to receive value from source.<br/>
 */
public interface ValueReceiver {

  /**
   * Receives each new int value from the source.
   */
  void onValueChanged(int value);
}
