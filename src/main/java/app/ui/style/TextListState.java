/*
 * A mutable list of strings paired with an enabled flag.
 */
package app.ui.style;

import java.util.List;

public class TextListState {
  public List<String> items;
  public boolean enabled;
}
