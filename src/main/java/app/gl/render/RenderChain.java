/*
 * Ordered list of render targets kept in insertion order, with lookup by index that gives null
 * past the end.
 */
package app.gl.render;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.List;

public class RenderChain {

  public final List<RenderTarget> renderers = new ArrayList<>();

  /**
   * An index at or past the size returns null; a negative index is not checked and makes
   * renderers.get throw.
   */
  public RenderTarget getRenderer(int index) {
    if (PatchProxy.isSupport(RenderChain.class))  {
      Object proxyResult = PatchProxy.applyOneRefs(index,this,
          RenderChain.class,"3");
      if (proxyResult!=PatchProxyResult.class) {
        return (RenderTarget) proxyResult;
      }
    }
    if (index<renderers.size())  {
      return renderers.get(index);
    }
    return null;
  }

  public void addRenderer(RenderTarget renderer) {
    if (PatchProxy.applyVoidOneRefs(renderer, this, RenderChain.class, "1")) {
      return;
    }
    renderers.add(renderer);
  }

}
