/*
 * Request-params processor that empties the params map; RouteServiceConfig uses it when auth is
 * off.
 */
package router;

import com.kwai.robust.PatchProxy;

import java.util.Map;

import network.DefaultRequestParams;

public class ParamsResetInterceptor extends DefaultRequestParams {

  @Override
  public void processParams(@androidx.annotation.NonNull Map<String, String> params) {
    // The PatchProxy hook runs first. If it reports that it handled the call, the map is left
    // unchanged.
    if (PatchProxy.applyVoidOneRefs(params, this, ParamsResetInterceptor.class, "1")) {
      return;
    }
    params.clear();
  }

}
