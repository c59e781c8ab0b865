/*
 * Supplies a fresh ApiMetricsListener for each OkHttp call, so timing, size and status fields are
 * never shared between calls.
 */
package netmonitor;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Call;

import listener.BaseMetricsListener;
import listener.ListenerFactories;

public final class ApiListenerFactory extends ListenerFactories.ListenerFactory {
  @Override
  public BaseMetricsListener create(Call call) {
    // A patch-proxy result other than the PatchProxyResult.class marker replaces the new listener.
    Object apply = PatchProxy.applyOneRefs(call, this, ApiListenerFactory.class, "1");
    if (apply != PatchProxyResult.class) {
      return (BaseMetricsListener) apply;
    }
    Intrinsics.checkNotNullParameter(call, "call");
    return new ApiMetricsListener();
  }
}
