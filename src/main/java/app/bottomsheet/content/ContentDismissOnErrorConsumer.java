/*
 * RxJava error consumer that dismisses the bottom-sheet content on any error, ignoring the
 * throwable itself.
 */
package app.bottomsheet.content;

import com.velbeno.gifshow.bottom.sheet.BottomSheetContent;

import io.reactivex.functions.Consumer;

public final class ContentDismissOnErrorConsumer implements Consumer<Throwable> {
  public final BottomSheetContent content;

  public ContentDismissOnErrorConsumer(BottomSheetContent content) {
    this.content = content;
  }

  @Override public final void accept(Throwable e) {
    content.dismiss();
  }
}
