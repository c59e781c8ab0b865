/*
 * RxJava error consumer that hides the content through its presenter on any error, ignoring the
 * throwable, instead of dismissing the content.
 */
package app.bottomsheet.content;

import com.velbeno.gifshow.bottom.sheet.BottomSheetContent;

import io.reactivex.functions.Consumer;

public final class PresenterHideOnErrorConsumer implements Consumer<Throwable> {
  public final BottomSheetContent content;

  public PresenterHideOnErrorConsumer(BottomSheetContent content) {
    this.content = content;
  }

  @Override public final void accept(Throwable throwable) {
    content.presenter.hide();
  }
}
