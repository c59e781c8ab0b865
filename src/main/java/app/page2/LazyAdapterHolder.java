/*
 * Zero-argument function that builds a new FragmentAdapter for the held fragment each time it is
 * invoked, unless the PatchProxy call returns one. It caches nothing, so every invoke call creates
 * a separate adapter.
 */
package app.page2;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.recycler.fragment.BaseFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LazyAdapterHolder extends Lambda<FragmentAdapter> implements Function0<FragmentAdapter> {
  public final BaseFragment fragment;

  public LazyAdapterHolder(BaseFragment fragment) {
    super(0);
    this.fragment = fragment;
  }

  @Override
  public final FragmentAdapter invoke() {
    Object apply = PatchProxy.apply(null, this, LazyAdapterHolder.class, "1");
    return apply != PatchProxyResult.class ? (FragmentAdapter) apply : new FragmentAdapter(this.fragment);
  }
}
