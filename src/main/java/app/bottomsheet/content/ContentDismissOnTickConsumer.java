/*
 * RxJava consumer that dismisses the bottom-sheet content on each emitted Long, ignoring the
 * value, for example a timer tick.
 */
package app.bottomsheet.content;

import com.velbeno.gifshow.bottom.sheet.BottomSheetContent;

import io.reactivex.functions.Consumer;

public final class ContentDismissOnTickConsumer implements Consumer<Long> {
  public final BottomSheetContent content;

  public ContentDismissOnTickConsumer(BottomSheetContent content) {
    this.content = content;
  }

  @Override public final void accept(Long aLong) {
    content.dismiss();
  }
}
