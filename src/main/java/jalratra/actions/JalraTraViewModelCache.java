/*
 * Keeps slide play view models in one static map keyed by a fragment-derived string and strips a
 * model's references when it is removed. Each method first asks PatchProxy for a result; when one
 * other than the PatchProxyResult sentinel comes back, it is returned in place of the method's own
 * body.
 */
package jalratra.actions;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.kwai.library.groot.api.viewmodel.SlidePlayViewModel;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import viewmodel.ViewModelState;

import java.util.HashMap;
import java.util.Map;

public class JalraTraViewModelCache {

  /**
   * Static, so a single map is shared by every caller for the life of the process.
   */
  public static final Map<String, SlidePlayViewModel> viewModels = new HashMap<>();

  /**
   * Key is the fragment's simple class name, its hashCode and a fixed suffix: a FeedFragment with
   * hashCode 12345 gives FeedFragment12345#fragment, so two instances collide only if they share a
   * class and hashCode.
   */
  public static String buildKey(Fragment fragment) {
    Object applyOneRefs = PatchProxy.applyOneRefs(fragment, null, JalraTraViewModelCache.class,
        "15");
    if (applyOneRefs != PatchProxyResult.class) {
      return (String) applyOneRefs;
    }
    return fragment.getClass().getSimpleName() + fragment.hashCode() + "#fragment";
  }

  public static SlidePlayViewModel removeViewModel(String key) {
    Object applyOneRefs = PatchProxy.applyOneRefs(key, null, JalraTraViewModelCache.class, "14");
    if (applyOneRefs != PatchProxyResult.class) {
      return (SlidePlayViewModel) applyOneRefs;
    }
    SlidePlayViewModel removed;
    // A non-sentinel result here stands in for the map removal, and the cleanup below still runs
    // on whatever object it returned.
    Object applyOneRefs2 = PatchProxy.applyOneRefs(key, null, JalraTraViewModelCache.class, "6");
    if (applyOneRefs2 != PatchProxyResult.class) {
      removed = (SlidePlayViewModel) applyOneRefs2;
    } else {
      removed = viewModels.remove(key);
    }
    // Release everything the removed view model still holds
    if (removed != null && !PatchProxy.applyVoid(null, removed, SlidePlayViewModel.class, "170")) {
      // Dropping owner and host means a model still referenced elsewhere no longer keeps them
      // reachable.
      removed.owner = null;
      removed.host = null;
      ViewModelState state = removed.state;
      if (!PatchProxy.applyVoid(null, state, ViewModelState.class, "50")) {
        state.listeners.clear();
        state.callbacks.clear();
        state.observers.clear();
        state.handlers.clear();
        ViewModelState.ChildState childState = state.childState;
        // childState can be null, so its entries are cleared only when it exists and PatchProxy
        // does not take the call.
        if (childState != null
            && !PatchProxy.applyVoid(null, childState, ViewModelState.ChildState.class, "24")) {
          childState.entries.clear();
        }
      }
      removed.observers.clear();
    }
    return removed;
  }

  public static void removeObserverSafely(@NonNull LifecycleOwner lifecycleOwner,
      @NonNull LifecycleObserver observer) {
    // Returns at once when PatchProxy reports it handled the call; otherwise the observer is
    // removed from the owner's current lifecycle.
    if (PatchProxy.applyVoidTwoRefs(lifecycleOwner, observer, null,
        JalraTraViewModelCache.class, "5")) {
      return;
    }
    String.valueOf(lifecycleOwner);
    String.valueOf(observer);
    if (lifecycleOwner.getLifecycle() instanceof LifecycleRegistry) {
      ((LifecycleRegistry) lifecycleOwner.getLifecycle()).getObserverCount();
    }
    lifecycleOwner.getLifecycle().removeObserver(observer);
    if (lifecycleOwner.getLifecycle() instanceof LifecycleRegistry) {
      ((LifecycleRegistry) lifecycleOwner.getLifecycle()).getObserverCount();
    }
  }
}
