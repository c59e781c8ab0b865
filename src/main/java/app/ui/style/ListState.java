/*
 * A mutable list of strings paired with an enabled flag.
 */
package app.ui.style;

import java.util.List;

public class ListState {
  public List<String> items;
  public boolean enabled;
}
