/*
 * Error handler that drops the EventData view model's disposable reference and then rethrows the
 * failure wrapped in a RuntimeException, so the error still propagates.
 */
package album.viewmodel;

import com.kwai.robust.PatchProxy;

import io.reactivex.functions.Consumer;

public final class PendingResetErrorConsumer<T> implements Consumer<Throwable> {

  public final EventData viewModel;

  public PendingResetErrorConsumer(EventData viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final void accept(Throwable it) {
    if (!PatchProxy.applyVoidOneRefs(it, this, PendingResetErrorConsumer.class, "1")) {
      // Cleared first because nothing after the throw would run.
      this.viewModel.disposable = null;
      throw new RuntimeException(it);
    }
  }
}
