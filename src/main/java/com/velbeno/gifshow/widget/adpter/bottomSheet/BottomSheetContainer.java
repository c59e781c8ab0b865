/*
 * Builds and drives the view hierarchy of a bottom sheet: a container layout whose coordinator
 * holds a touch-outside area and a sheet governed by BottomSheetBehavior. The view is built lazily
 * on the first getOrCreateView call, so fields such as hideable, contentLayoutRes and
 * contentLayoutParams must be set before then. User actions are routed to the DismissCallback:
 * taps outside go through TouchOutsideListener, a swipe to hidden goes through
 * BottomSheetStateCallback, and animateDismiss calls performDismiss once its exit effect ends.
 */
package com.velbeno.gifshow.widget.adpter.bottomSheet;

import android.animation.Animator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.kuaishou.llcrm.R;
import com.kwai.library.widget.popup.common.PopupUtils;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import anim.AnimationListeners;
import listener.ContainerLayoutListener;

public class BottomSheetContainer {

  public final Context context;
  public View contentView;
  /**
   * Used only when no contentView was given; zero means no layout resource.
   */
  public int contentLayoutRes;
  public ViewGroup.LayoutParams contentLayoutParams;
  public DismissCallback callback;
  public AnimatorFactory enterAnimator;
  public AnimatorFactory exitAnimator;

  public FrameLayout outerLayout;
  public FrameLayout bottomSheetLayout;
  public BottomSheetBehavior<FrameLayout> behavior;

  public View rootView;

  public boolean hideable = true;
  public boolean showAnimation = true;
  /**
   * When false, animateDismiss dismisses at once without any exit effect.
   */
  public boolean animated = true;

  public BottomSheetContainer(Context context, View contentView) {
    this.context = context;
    this.contentView = contentView;
  }

  public View getOrCreateView() {
    Object result = PatchProxy.apply(null, this, BottomSheetContainer.class, "1");
    if (result != PatchProxyResult.class) {
      return (View) result;
    }
    // Caching the root means repeated calls return one view and the content is added to the sheet
    // only once.
    if (rootView == null) {
      rootView = createContentView(
              contentLayoutRes,
              contentView,
              contentLayoutParams
      );
    }
    return rootView;
  }

  private View createContentView(int contentLayoutRes, View contentView, ViewGroup.LayoutParams contentLayoutParams) {
    if (PatchProxy.isSupport(BottomSheetContainer.class)) {
      Object apply = PatchProxy.applyThreeRefs(contentLayoutRes, contentView, contentLayoutParams,
              this, BottomSheetContainer.class, "3");
      if (apply != PatchProxyResult.class) {
        return (View) apply;
      }
    }
    outerLayout = (FrameLayout) View.inflate(context, R.layout.bottom_sheet_container, null);
    CoordinatorLayout coordinatorLayout = outerLayout.findViewById(R.id.coordinator);
    // The inflated layout is kept as the content view and attached to the sheet below.
    if (contentLayoutRes != 0 && contentView == null) {
      // Passing the coordinator as parent with attach false lets the layout params from the XML be
      // resolved without attaching the view there.
      contentView = LayoutInflater.from(context).inflate(contentLayoutRes, coordinatorLayout, false);
      this.contentView = contentView;
    }
    bottomSheetLayout = coordinatorLayout.findViewById(R.id.design_bottom_sheet);
    PopupUtils.addLayoutListener(outerLayout, new ContainerLayoutListener(this));
    behavior = BottomSheetBehavior.from(bottomSheetLayout);
    // hideable is read only here, so changing it after the view exists has no effect on the
    // behavior.
    behavior.setHideable(hideable);
    if (contentLayoutParams == null) {
      bottomSheetLayout.addView(contentView);
    } else {
      bottomSheetLayout.addView(contentView, contentLayoutParams);
    }
    final View touchOutside = coordinatorLayout.findViewById(R.id.touch_outside);
    touchOutside.setOnClickListener(new TouchOutsideListener(this));
    behavior.setBottomSheetCallback(new BottomSheetStateCallback(this));
    // Consuming every touch on the sheet keeps taps on its own area from reaching the
    // touch_outside view beneath.
    bottomSheetLayout.setOnTouchListener(TouchConsumer.INSTANCE);
    // The sheet opens fully expanded rather than at a peek height.
    behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    return outerLayout;
  }

  public void animateDismiss() {
    if (PatchProxy.applyVoid(null, this, BottomSheetContainer.class, "4")) {
      return;
    }
    if (!animated) {
      // Unlike the listeners, this path does not check for a null callback, so setCallback must
      // have been called first.
      callback.performDismiss();
      return;
    }
    // A supplied exitAnimator animates only the sheet; without one, the slide-out resource
    // animates the whole outer layout.
    if (exitAnimator != null) {
      Animator animator = exitAnimator.createAnimator(bottomSheetLayout);
      animator.addListener(new AnimationListeners.AnimatorEndListener() {
        @Override
        public void onAnimationEnd(Animator animator) {
          if (PatchProxy.applyVoidOneRefs(animator, this, getClass(), "1")) {
            return;
          }
          callback.performDismiss();
        }
      });
      animator.start();
    } else {
      Animation animation = AnimationUtils.loadAnimation(context, R.anim.bottom_sheet_slide_out);
      animation.setAnimationListener(new AnimationListeners.AnimationEndListener() {
        @Override
        public void onAnimationEnd(Animation animation) {
          if (PatchProxy.applyVoidOneRefs(animation, this, getClass(), "1")) {
            return;
          }
          callback.performDismiss();
        }
      });
      outerLayout.startAnimation(animation);
    }
  }

  public void setCallback(DismissCallback callback) {
    this.callback = callback;
  }

  public interface AnimatorFactory {
    Animator createAnimator(View container);
  }

  public interface DismissCallback {
    void performDismiss();

    void onTouchOutside();
  }

  /**
   * Static so callers holding only the root returned by getOrCreateView can reach the sheet.
   */
  public static View findBottomSheet(View container) {
    Object result = PatchProxy.applyOneRefs(container, null, BottomSheetContainer.class, "2");
    if (result != PatchProxyResult.class) {
      return (View) result;
    }
    return container.findViewById(R.id.design_bottom_sheet);
  }
}
