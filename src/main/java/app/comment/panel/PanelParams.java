/*
 * Parameters for opening a panel: target tab index, an optional index finder, typed extras and a
 * timestamp.
 */
package app.comment.panel;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.Map;

public class PanelParams {

  public int tabIndex;
  public PanelIndexFinder finder;
  public Map<String, Object> extras;
  public long timestamp;

  public int getTabIndex() {
    return tabIndex;
  }

  /**
   * Extras are keyed by the class's canonical name, so a missing map or key returns null; a proxy
   * result, when present, is returned first. The cast is unchecked, so a stored value of the wrong
   * type fails only where the caller uses it as T.
   */
  public <T> T getExtra(Class<T> clazz) {
    Object result = PatchProxy.applyOneRefs(clazz, this, PanelParams.class, "3");
    if (result != PatchProxyResult.class) {
      return (T) result;
    }
    Map<String, Object> extras = this.extras;
    if (extras == null) {
      return null;
    }
    Object v = extras.get(clazz.getCanonicalName());
    return (T) v;
  }

}
