/*
 * Outside-touch callback for the multi-child bottom-sheet behavior that hides the content only if
 * its params allow cancelling on outside touch.
 */
package app.bottomsheet.content;

import com.google.android.material.bottomsheet.BottomSheetMultiChildBehavior;
import com.velbeno.gifshow.bottom.sheet.BottomSheetContent;
import com.velbeno.gifshow.bottom.sheet.BottomSheetParams;

public final class OutsideCancelListener implements BottomSheetMultiChildBehavior.OutsideTouchListener {
  public final BottomSheetContent content;
  public final BottomSheetParams params;

  public OutsideCancelListener(BottomSheetContent content, BottomSheetParams params) {
    this.content = content;
    this.params = params;
  }

  @Override public final void onOutsideTouch() {
      // The flag is read on each touch, so later changes to the params object apply to subsequent
      // touches.
      if (params.mOutsideCancelable) {
        content.presenter.hide();
      }
  }
}
