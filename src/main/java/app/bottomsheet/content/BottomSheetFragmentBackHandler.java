/*
 * Handles a back press by hiding the fragment's bottom-sheet content when it is expanded, and
 * reports whether it consumed the press.
 */
package app.bottomsheet.content;

import backpress.OnBackPressedListener;

import com.velbeno.gifshow.bottom.sheet.BottomSheetFragment;

public final class BottomSheetFragmentBackHandler implements OnBackPressedListener {
  public final BottomSheetFragment fragment;

  public BottomSheetFragmentBackHandler(BottomSheetFragment fragment) {
    this.fragment = fragment;
  }

  @Override public final boolean onBackPressed() {

    boolean result = false;
    // Returning false when the sheet is not expanded lets the back press reach other handlers.
    if (fragment.getContent()
        .presenter.isShowing()) {
      fragment.getContent().presenter.hide();
      result = true;
    }
    return result;
  }
}
