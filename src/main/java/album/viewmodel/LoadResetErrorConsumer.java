/*
 * Handles errors from a load chain of the EventData view model by clearing its stored disposable
 * and then rethrowing the error wrapped in a RuntimeException.
 */
package album.viewmodel;

import com.kwai.robust.PatchProxy;

import io.reactivex.functions.Consumer;

public final class LoadResetErrorConsumer<T> implements Consumer<Throwable> {

  public final EventData viewModel;

  public LoadResetErrorConsumer(EventData viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final void accept(Throwable it) {
    if (!PatchProxy.applyVoidOneRefs(it, this, LoadResetErrorConsumer.class, "1")) {
      // The field is reset before the throw ends the handler.
      this.viewModel.disposable = null;
      throw new RuntimeException(it);
    }
  }
}
