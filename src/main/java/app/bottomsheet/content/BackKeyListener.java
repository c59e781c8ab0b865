package app.bottomsheet.content;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.velbeno.gifshow.bottom.sheet.BottomSheetContent;

/**
 * Dialog key listener that consumes back only while the content is expanded, letting the dialog
 * handle it otherwise.
 */
public final class BackKeyListener implements DialogInterface.OnKeyListener {
  public final BottomSheetContent content;

  /**
   * Constructor with content.
   *
   * @param content the content
   */
  public BackKeyListener(BottomSheetContent content) {
    this.content = content;
  }

  /**
   * Hides the content on the back key while it is showing.
   */
  @Override public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

    // Returning true marks the back event handled so the dialog does not also close.
    boolean result = false;
    if (keyCode == KeyEvent.KEYCODE_BACK &&
        content.presenter.isShowing()) {
      content.presenter.hide();
      result = true;
    }
    return result;
  }
}
