/*
 * Consumer that, on each emitted Long, pushes true onto the presenter's show stream; it is the
 * counterpart of hide(), which pushes false.
 */
package app.bottomsheet.content;

import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.bottom.sheet.BottomSheetContent;

import io.reactivex.functions.Consumer;

public final class PresenterShowOnTickConsumer implements Consumer<Long> {
  public final BottomSheetContent content;

  public PresenterShowOnTickConsumer(BottomSheetContent content) {
    this.content = content;
  }

  @Override public final void accept(Long aLong) {
    ContentPresenter presenter = content.presenter;
    // The push is skipped when PatchProxy reports that it handled the call.
    if (!PatchProxy.applyVoid(null, presenter, ContentPresenter.class, "8")) {
      presenter.showSubject.onNext(Boolean.TRUE);
    }
  }
}
