/*
 * Maps a React Native view type to GestureConflictScrollView and turns JS props into calls on it.
 * dealRoot is passed straight through, while the four canScroll props each add or remove one
 * receive flag. The view factory and each setter first offer PatchProxy a chance to handle the
 * call, and the normal body runs only when it declines.
 */
package com.kwai.kds.nestscrollview;

import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewGroupManager;
import com.facebook.react.uimanager.annotations.ReactProp;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.nestscroll.GestureConflictScrollView;

public class GestureConflictHandleViewManager extends ViewGroupManager<GestureConflictScrollView> {

  @androidx.annotation.NonNull
  @Override
  public String getName() {
    // JS looks the component up by this string, so renaming it breaks every JS-side reference.
    return "GestureConflictHandleView";
  }

  @androidx.annotation.NonNull
  @Override
  public GestureConflictScrollView createViewInstance(@androidx.annotation.NonNull ThemedReactContext context) {
    // A result other than the PatchProxyResult.class sentinel replaces normal construction. The
    // sentinel means no replacement, so a fresh view bound to this context is made.
    Object patchResult = PatchProxy.applyOneRefs(context, this, GestureConflictHandleViewManager.class, "1");
    if (patchResult != PatchProxyResult.class) {
      return (GestureConflictScrollView) patchResult;
    }
    return new GestureConflictScrollView(context);
  }

  @ReactProp(name = "dealRoot")
  public void setDealRoot(GestureConflictScrollView gestureConflictScrollView, Boolean dealRoot) {
    // A true return means PatchProxy handled the call, so the setter does nothing more.
    if (PatchProxy.applyVoidTwoRefs(gestureConflictScrollView, dealRoot, this, GestureConflictHandleViewManager.class, "2")) {
      return;
    }
    // A null prop leaves the view's current setting as it was rather than resetting it.
    if (dealRoot == null) {
      return;
    }

    gestureConflictScrollView.setDealRoot(dealRoot);
  }


  @ReactProp(name = "canScrollRight")
  public void canScrollRight(GestureConflictScrollView gestureConflictScrollView, Boolean canScroll) {
    if (PatchProxy.applyVoidTwoRefs(gestureConflictScrollView, canScroll, this, GestureConflictHandleViewManager.class, "3")) {
      return;
    }
    if (canScroll == null) {
      return;
    }

    // Right maps to flag value 4, left to 2, top to 8 and bottom to 16; true adds the value and
    // false removes it.
    if (canScroll) {
      gestureConflictScrollView.addReceiveFlag(4);
    } else {
      gestureConflictScrollView.removeReceiveFlag(4);
    }
  }


  @ReactProp(name = "canScrollLeft")
  public void canScrollLeft(GestureConflictScrollView gestureConflictScrollView, Boolean canScroll) {
    if (PatchProxy.applyVoidTwoRefs(gestureConflictScrollView, canScroll, this, GestureConflictHandleViewManager.class, "4")) {
      return;
    }
    if (canScroll == null) {
      return;
    }

    if (canScroll) {
      gestureConflictScrollView.addReceiveFlag(2);
    } else {
      gestureConflictScrollView.removeReceiveFlag(2);
    }
  }

  @ReactProp(name = "canScrollBottom")
  public void canScrollBottom(GestureConflictScrollView gestureConflictScrollView, Boolean canScroll) {
    if (PatchProxy.applyVoidTwoRefs(gestureConflictScrollView, canScroll, this, GestureConflictHandleViewManager.class, "5")) {
      return;
    }
    if (canScroll == null) {
      return;
    }

    if (canScroll) {
      gestureConflictScrollView.addReceiveFlag(16);
    } else {
      gestureConflictScrollView.removeReceiveFlag(16);
    }
  }

  @ReactProp(name = "canScrollTop")
  public void canScrollTop(GestureConflictScrollView gestureConflictScrollView, Boolean canScroll) {
    if (PatchProxy.applyVoidTwoRefs(gestureConflictScrollView, canScroll, this, GestureConflictHandleViewManager.class, "6")) {
      return;
    }
    if (canScroll == null) {
      return;
    }

    if (canScroll) {
      gestureConflictScrollView.addReceiveFlag(8);
    } else {
      gestureConflictScrollView.removeReceiveFlag(8);
    }
  }
}
