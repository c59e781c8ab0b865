/*
 * RxJava error consumer that dismisses the bottom-sheet content whenever any error arrives; the
 * throwable is not logged.
 */
package app.bottomsheet.content;

import com.velbeno.gifshow.bottom.sheet.BottomSheetContent;

import io.reactivex.functions.Consumer;

public final class ContentDismissOnFailConsumer implements Consumer<Throwable> {
  public final BottomSheetContent content;

  public ContentDismissOnFailConsumer(BottomSheetContent content) {
    this.content = content;
  }

  @Override public final void accept(Throwable e) {
    content.dismiss();
  }
}
