/*
 * State holder for one PanelController; for tag "provider" it supplies a new PanelStateProvider,
 * which registers accessors for the controller and for the holder itself.
 */
package app.comment.panel;

import androidx.annotation.NonNull;

import lookup.PluginLoaderContext;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.HashMap;
import java.util.Map;

public class PanelStateHolder implements PluginLoaderContext {

  @NonNull
  public PanelController panelController;

  @Override
  public Object getObjectByTag(String tag) {
    // A proxy result other than the sentinel replaces the whole lookup.
    Object result = PatchProxy.applyOneRefs(tag, this, PanelStateHolder.class, "1");
    if (result != PatchProxyResult.class) {
      return result;
    }
    // Tags other than "provider" return null, and a null tag throws NullPointerException here.
    if (tag.equals("provider")) {
      return new PanelStateProvider();
    }
    return null;
  }

  @Override
  public Map<Class, Object> getObjectsByTag(String tag) {
    Object result = PatchProxy.applyOneRefs(tag, this, PanelStateHolder.class, "2");
    if (result != PatchProxyResult.class) {
      return (Map) result;
    }
    // The fallback map has exactly one entry keyed by PanelStateHolder.class; its value is a new
    // provider for "provider" and null for any other tag.
    HashMap<Class, Object> map = new HashMap<>();
    if (tag.equals("provider")) {
      map.put(PanelStateHolder.class, new PanelStateProvider());
    } else {
      map.put(PanelStateHolder.class, null);
    }
    return map;
  }

}
