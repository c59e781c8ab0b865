/*
 * Runnable that only logs that the container with the content's tag is hidden; it changes no
 * state.
 */
package app.bottomsheet.content;

import com.velbeno.gifshow.bottom.sheet.BottomSheetContent;

public final class HiddenLogRunnable implements Runnable {
  public final BottomSheetContent content;

  public HiddenLogRunnable(BottomSheetContent content) {
    this.content = content;
  }

  @Override public final void run() {
    BottomSheetContent.log("Container[%1$s] is hidden.", content.tag);
  }
}
