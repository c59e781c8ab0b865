/*
 * A red-dot state holding a label and a visibility flag.
 */
package app.ui.style;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

public class TopTabRedDot {
  public String label;
  public boolean visible;

  @Override
  public String toString() {
    // A patched result, when one is present, replaces the default string.
    Object apply = PatchProxy.apply(null, this, TopTabRedDot.class, "2");
    if (apply != PatchProxyResult.class) {
      return (String) apply;
    }
    return "TopTabRedDotNotify{mShow=" + this.visible + "}";
  }
}
