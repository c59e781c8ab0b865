/*
 * Holds an enabled flag, a count and a limit; reset restores false, 4 and 0.
 */
package app.release;

public class StateHolder {

  public boolean enabled;
  public int count;
  public int limit;

  public StateHolder() {
    reset();
  }

  public void reset() {
    enabled = false;
    limit = 4;
    resetCount();
  }

  public void resetCount() {
    count = 0;
  }
}
