package app.state2;

/**
 * Used to collect state flags from source.<br/>
 */
public interface StateFlags {

  /**
   * Each flag is read separately; no order between the calls is required.
   */
  boolean isLoaded();

  boolean isPlaying();

  boolean isVisible();

  boolean isEnabled();
}
