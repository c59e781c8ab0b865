/*
 * Click listener that hides the bottom-sheet content through its presenter, which pushes false
 * onto the presenter's show stream rather than dismissing the content.
 */
package app.bottomsheet.content;

import android.view.View;

import com.velbeno.gifshow.bottom.sheet.BottomSheetContent;

public final class ContentCloseClickListener implements View.OnClickListener {
  public final BottomSheetContent content;

  public ContentCloseClickListener(BottomSheetContent content) {
    this.content = content;
  }

  /**
   * Hides the content when the view is clicked.
   */
  @Override public final void onClick(View v) {
    content.presenter.hide();
  }
}
