/*
 * Single shared holder whose getTabState creates a TabState on the first call and returns that
 * same object afterwards. Since the method is synchronized, concurrent first calls still create
 * just one instance, unless PatchProxy supplies the value.
 */
package app.tabstate;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

public class TabStateHolder {
  public static TabStateHolder INSTANCE = new TabStateHolder();

  public TabState tabState;

  public static TabStateHolder getInstance() {
    return INSTANCE;
  }

  public synchronized TabState getTabState() {
    Object result = PatchProxy.apply(null, this, TabStateHolder.class, "1");
    if (result != PatchProxyResult.class) {
      return (TabState) result;
    }
    if (tabState == null) {
      tabState = new TabState();
    }
    return tabState;
  }
}
