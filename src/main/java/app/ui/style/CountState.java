/*
 * A mutable count paired with an enabled flag.
 */
package app.ui.style;

public class CountState {
  public int count;
  public boolean enabled;
}
