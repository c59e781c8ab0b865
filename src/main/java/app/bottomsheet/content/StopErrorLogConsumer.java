/*
 * RxJava error consumer that logs errors raised while stopping the bottom sheet, tagged with the
 * content's tag, and takes no other action.
 */
package app.bottomsheet.content;

import com.velbeno.gifshow.bottom.sheet.BottomSheetContent;

import io.reactivex.functions.Consumer;

public final class StopErrorLogConsumer implements Consumer<Throwable> {
  public final BottomSheetContent content;

  public StopErrorLogConsumer(BottomSheetContent content) {
    this.content = content;
  }

  @Override public final void accept(Throwable throwable) {
    BottomSheetContent.logError(throwable, "Content[%1$s] error happened when stop bottom sheet.", content.tag);
  }
}
