/*
 * Shared state for a tabs panel: its views, host fragment, config, size spec, controller, panel
 * list and two Rx subjects. Accessors owned by CommentPanelModule read and write these fields, and
 * the tag lookups below hand out a new CommentPanelModule for tag "provider".
 */
package app.comment.panel;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.kwai.component.tabs.panel.TabsPanelConfig;
import com.kwai.component.tabs.panel.TabsPanelHostFragment;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import io.reactivex.subjects.Subject;
import lookup.PluginLoaderContext;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TabsPanelState implements PluginLoaderContext {

  public LinearLayout container;

  public View divider;

  public TabsPanelHostFragment hostFragment;

  public TabsPanelConfig config;

  public PanelSizeSpec sizeSpec;

  public PanelController controller;

  public List<com.kwai.component.tabs.panel.TabsPanelItem> panels;

  public ViewPager pager;

  public Subject<View> viewStream;

  public Subject<com.kwai.component.tabs.panel.TabsPanelItem> panelStream;

  @Override
  public Object getObjectByTag(String tag) {
    // When the proxy hook yields a result, that result is returned as is.
    Object result = PatchProxy.applyOneRefs(tag, this, TabsPanelState.class, "1");
    if (result != PatchProxyResult.class) {
      return result;
    }
    // Any other tag yields null, and a null tag throws NullPointerException.
    if (tag.equals("provider")) {
      return new CommentPanelModule();
    }
    return null;
  }

  @Override
  public Map<Class, Object> getObjectsByTag(String tag) {
    Object result = PatchProxy.applyOneRefs(tag, this, TabsPanelState.class, "2");
    if (result != PatchProxyResult.class) {
      return (Map) result;
    }
    // The fallback map holds exactly one entry keyed by TabsPanelState.class; its value is a new
    // module for "provider" and null otherwise.
    HashMap<Class, Object> map = new HashMap<>();
    if (tag.equals("provider")) {
      map.put(TabsPanelState.class, new CommentPanelModule());
    } else {
      map.put(TabsPanelState.class, null);
    }
    return map;
  }

}
