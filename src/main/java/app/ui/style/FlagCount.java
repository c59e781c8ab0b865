/*
 * An immutable pair of an enabled flag and a count.
 */
package app.ui.style;

public class FlagCount {
  public final int count;
  public final boolean enabled;

  public FlagCount(boolean enabled, int count) {
    this.enabled = enabled;
    this.count = count;
  }
}
