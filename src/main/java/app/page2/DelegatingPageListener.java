/*
 * Forwards page-selection and fragment-change events to one HostFragmentProvider delegate. Events
 * are dropped while no delegate is set. The delegate can be passed to the constructor or supplied
 * later through setDelegate.
 */
package app.page2;

import androidx.fragment.app.Fragment;

import com.kwai.robust.PatchProxy;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import metrics.HostFragmentProvider;

public final class DelegatingPageListener implements HostFragmentProvider {
  public HostFragmentProvider delegate;

  public final void setDelegate(HostFragmentProvider hostFragmentProvider) {
    // The first non-null delegate wins. Once the field is set, further setDelegate calls are
    // ignored, and passing null never clears it.
    if (this.delegate == null && hostFragmentProvider != null) {
      this.delegate = hostFragmentProvider;
    }
  }

  @Override
  public void onPageSelected(int i) {
    // The PatchProxy call is made only when supported, and it can consume the event. Otherwise the
    // event is forwarded.
    if (!(PatchProxy.isSupport(DelegatingPageListener.class)
        && PatchProxy.applyVoidOneRefs(Integer.valueOf(i), this, DelegatingPageListener.class, "3"))) {
      // The field is read once into a local, so the null check and the forwarded call use the same
      // delegate.
      HostFragmentProvider current = this.delegate;
      if (current != null) {
        current.onPageSelected(i);
      }
    }
  }

  @Override
  public void onFragmentChanged(Fragment fragment) {
    if (!(PatchProxy.applyVoidOneRefs(fragment, this, DelegatingPageListener.class, "4"))) {
      // A null fragment throws NullPointerException even when no delegate is set.
      Intrinsics.checkNotNullParameter(fragment, "newFragment");
      HostFragmentProvider current = this.delegate;
      if (current != null) {
        current.onFragmentChanged(fragment);
      }
    }
  }

  public DelegatingPageListener() {
    this(null, 1, null);
  }

  /**
   * Both arguments are ignored, and the result is a listener with no delegate, the same as the
   * no-argument constructor.
   */
  public DelegatingPageListener(HostFragmentProvider hostFragmentProvider, int i, DefaultConstructorMarker defaultConstructorMarker) {
    this(null);
  }

  public DelegatingPageListener(HostFragmentProvider hostFragmentProvider) {
    this.delegate = hostFragmentProvider;
  }
}
