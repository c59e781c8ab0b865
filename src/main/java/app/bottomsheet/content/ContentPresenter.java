package app.bottomsheet.content;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.common.collect.Maps;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.bottom.sheet.BottomSheetContent;

import io.reactivex.Observable;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.Map;

/**
 * Holds the show, visibility and state streams for one content, plus a weak cache of items keyed
 * by tag.
 */
public final class ContentPresenter {
  @NonNull public final BottomSheetContent content;
  @NonNull public final subject.PhotoStateValue<Boolean> showSubject;
  @NonNull public final subject.PhotoStateValue<Boolean> visibilitySubject;
  @NonNull public final subject.PhotoStateValue<Boolean> stateSubject;
  @NonNull public Map<String, WeakReference<?>> cache;

  public ContentPresenter(@NonNull BottomSheetContent content) {
    // Starts with an immutable empty map; putCached swaps in a mutable one on first write.
    this.cache = Collections.emptyMap();
    this.content = content;
    this.showSubject = subject.PhotoStateValue.create();
    this.visibilitySubject = subject.PhotoStateValue.create();
    this.stateSubject = subject.PhotoStateValue.create();
  }

  /**
   * Hide view of {@link BottomSheetContent} in the bottom sheet item.
   */
  public final void hide() {

    if (PatchProxy.applyVoid(null, this, ContentPresenter.class, "9")) {
      return;
    }
    // Hiding emits false on the show stream; observers perform the actual collapse.
    showSubject.onNext(false);
  }

  public boolean isShowing() {
    Object isShow = PatchProxy.apply(null, this, ContentPresenter.class, "10");
    if (isShow != PatchProxyResult.class) {
      return (Boolean) isShow;
    }
    final BottomSheetBehavior<FrameLayout> behavior = content.behavior;
    // Counts as showing only when fully expanded; null behavior or any other state means not
    // showing.
    return behavior != null && behavior.getState() == BottomSheetBehavior.STATE_EXPANDED;
  }

  /**
   * Get visibility change stream of {@link BottomSheetContent}.
   *
   * @return the visibility stream
   */
  public @NonNull Observable<Boolean> visibleStream()  {
    Object ret = PatchProxy.apply(null, this, ContentPresenter.class, "3");
    if (ret != PatchProxyResult.class) {
      return (Observable<Boolean>) ret;
    }
    // Exposes a read-only view so callers cannot push visibility values.
    return visibilitySubject.hide();
  }

  /**
   * Get content item with the tag and type.
   * <p>
   * Null will be return if there is no such item with the specified tag, or if the item is not
   * an instance of the type.
   *
   * @param key the tag
   * @param <T> the type parameter
   * @return the item
   */
  public <T> T getCached(@NonNull String key, @NonNull Class<T> aClass) {
    Object ret = PatchProxy.applyTwoRefs(key, aClass, this, ContentPresenter.class, "12");
    if (ret != PatchProxyResult.class) {
      return (T) ret;
    }
    WeakReference<?> reference = cache.get(key);
    T result;
    // Returns null for a missing key, a collected referent or a type mismatch.
    if (reference == null || reference.get() == null || !aClass.isInstance(reference.get())) {
      result = null;
    } else {
      result = (T) reference.get();
    }
    return result;
  }

  /**
   * Put content item with the tag and type.
   *
   * @param key the tag used to identity the item.
   * @param <T> the type parameter
   */
  public <T> void putCached(@NonNull String key, @NonNull T value) {

    if (PatchProxy.applyVoidTwoRefs(key, value, this, ContentPresenter.class, "13")) {
      return;
    }
    // Also true after entries are removed, so a fresh map replaces the empty one before writing.
    if (cache.isEmpty()) {
      cache = Maps.newHashMap();
    }
    // Held weakly, so cached items may vanish once nothing else references them.
    cache.put(key, new WeakReference<>(value));
  }
}
