/*
 * Route configuration named "kinsight" of kind RouteType.KINSIGHT, declaring two fixed hosts
 * unless a PatchProxy result overrides the host list.
 */
package route.kinsight;

import com.kwai.framework.model.router.RouteType;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.List;

import router.BaseRouteConfig;
import router.RouteKind;

import util.ArrayUtils;

public final class KinsightRoute extends BaseRouteConfig {

  @Override
  public RouteKind getRouteType() {
    return RouteType.KINSIGHT;
  }

  @Override
  public List<String> getHosts() {
    Object result = PatchProxy.apply(null, this, KinsightRoute.class, "1");
    // Any result other than the PatchProxyResult.class sentinel is returned as the host list.
    if (result != PatchProxyResult.class) {
      return (List<String>) result;
    }
    return ArrayUtils.asList(new String[]{"insights.primary.example", "insights.secondary.example"});
  }

  @Override
  public String getName() {
    return "kinsight";
  }

}
