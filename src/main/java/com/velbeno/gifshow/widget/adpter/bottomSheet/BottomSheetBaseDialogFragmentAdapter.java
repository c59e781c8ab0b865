/*
 * Hosts subclass-supplied content in a bottom sheet shown as a dialog fragment. onCreateView wraps
 * the content in a BottomSheetContainer and registers this fragment as its DismissCallback, so the
 * container later calls back into performDismiss and onTouchOutside. Dismissal takes two steps:
 * dismiss or dismissAllowingStateLoss records which kind was asked for and starts the container's
 * exit sequence, and performDismiss then completes it with the matching superclass call. Once the
 * dialog window exists, the container's own animations are switched off and window animations take
 * over.
 */
package com.velbeno.gifshow.widget.adpter.bottomSheet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.kuaishou.llcrm.R;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.recycler.fragment.BaseDialogFragment;

import app.misc2.ResourceUtils;

/**
 * 底部弹出样式的 dialog fragment 基类
 */
public abstract class BottomSheetBaseDialogFragmentAdapter extends BaseDialogFragment implements BottomSheetContainer.DismissCallback {

  public BottomSheetContainer bottomSheet;
  /**
   * Set by the last dismiss call and read later in performDismiss, after any exit animation has
   * finished.
   */
  public boolean allowStateLoss;
  public boolean touchOutsideCancelable = false;

  @Override
  public void performDismiss() {
    if (PatchProxy.applyVoid(null, this, BottomSheetBaseDialogFragmentAdapter.class, "3")) {
      return;
    }
    // Calls the superclass methods directly, because this class's overrides would restart
    // animateDismiss instead of closing the dialog.
    if (allowStateLoss) {
      super.dismissAllowingStateLoss();
    } else {
      super.dismiss();
    }
  }

  @Override
  public void dismiss() {
    if (PatchProxy.applyVoid(null, this, BottomSheetBaseDialogFragmentAdapter.class, "6")) {
      return;
    }
    allowStateLoss = false;
    // Requires onCreateView to have run, since that is where bottomSheet is assigned.
    bottomSheet.animateDismiss();
  }

  @Override
  public void dismissAllowingStateLoss() {
    if (PatchProxy.applyVoid(null, this, BottomSheetBaseDialogFragmentAdapter.class, "7")) {
      return;
    }
    allowStateLoss = true;
    bottomSheet.animateDismiss();
  }

  @Override
  public void onTouchOutside() {
    if (PatchProxy.applyVoid(null, this, BottomSheetBaseDialogFragmentAdapter.class, "4")) {
      return;
    }
    // isAdded keeps a tap from dismissing a fragment that is no longer attached.
    if (isCancelable() && touchOutsideCancelable && isAdded()) {
      dismiss();
    }
  }

  @Override
  public void onPause() {
    if (PatchProxy.applyVoid(null, this, BottomSheetBaseDialogFragmentAdapter.class, "8")) {
      return;
    }
    super.onPause();
    Window window = getDialog().getWindow();
    if (null != window) {
      // From pause onward the window uses the exit animation style instead of the enter style set
      // in onActivityCreated.
      window.setWindowAnimations(R.style.BottomSheetWindowExitAnimation);
    }
  }

  public void setTouchOutsideCancelable(boolean executeClickAfterDismiss) {
    if (PatchProxy.isSupport(BottomSheetBaseDialogFragmentAdapter.class) && PatchProxy.applyVoidOneRefs(executeClickAfterDismiss, this, BottomSheetBaseDialogFragmentAdapter.class, "5")) {
      return;
    }
    this.touchOutsideCancelable = executeClickAfterDismiss;
    // One flag drives both the dialog's own cancelability and whether a tap outside the sheet
    // dismisses it.
    setCancelable(executeClickAfterDismiss);
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    if (PatchProxy.applyVoidOneRefs(savedInstanceState, this, BottomSheetBaseDialogFragmentAdapter.class, "2")) {
      return;
    }
    super.onActivityCreated(savedInstanceState);
    Window window = getDialog().getWindow();

    if (null != window) {
      // With animated false, animateDismiss goes straight to performDismiss, leaving the window
      // animation as the only exit effect.
      bottomSheet.showAnimation = false;
      bottomSheet.animated = false;
      window.setWindowAnimations(R.style.BottomSheetWindowAnimation);
      window.setDimAmount(0.3f);
    }
  }

  @Override
  public final View onCreateView(
      @androidx.annotation.NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Object result = PatchProxy.applyThreeRefs(inflater, container, savedInstanceState,
            this, BottomSheetBaseDialogFragmentAdapter.class, "1");
    if (result != PatchProxyResult.class) {
      return (View) result;
    }
    View content = createContentView(inflater, container, savedInstanceState);
    BottomSheetContainer bottomSheet = new BottomSheetContainer(inflater.getContext(), content);
    bottomSheet.setCallback(this);
    // getOrCreateView builds the view on its first call and returns the same instance afterwards,
    // so this lookup and the return below share one view.
    FrameLayout bottomSheetLayout = (FrameLayout) BottomSheetContainer.findBottomSheet(bottomSheet.getOrCreateView());
    bottomSheetLayout.setPadding(0, 0, 0, ResourceUtils.getDimensionPixelSize(R.dimen.bottom_sheet_bottom_padding));
    this.bottomSheet = bottomSheet;
    return bottomSheet.getOrCreateView();
  }

  public abstract View createContentView(
          @androidx.annotation.NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);


}
