package app.azeroth.api;

import com.kwai.middleware.azeroth.net.response.AzerothApiError;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import response.ApiResponse;

/**
 * Observes a middleware API call: a result of 1 hands the answer's data to onApiSuccess; another
 * result, or a failed call, goes to onApiFail.
 */
public abstract class AzerothApiObserver<T> implements Observer<ApiResponse<T>> {
  private Disposable disposable;

  public Disposable getDisposable() {
    return disposable;
  }

  @Override
  public final void onSubscribe(Disposable d) {
    disposable = d;
    onStart(d);
  }

  @Override
  public final void onNext(ApiResponse<T> response) {
    if (response.getResult() == 1) {
      onApiSuccess(response.body());
    } else {
      onApiFail(new AzerothApiError(response.getResult(), response.getErrorMessage(), null));
    }
  }

  @Override
  public final void onError(Throwable e) {
    onApiFail(e instanceof AzerothApiError ? (AzerothApiError) e : new AzerothApiError(0, e.getMessage(), e));
  }

  @Override
  public void onComplete() {}

  public void onStart(Disposable disposable) {}

  public abstract void onApiSuccess(T value);

  public abstract void onApiFail(AzerothApiError error);
}
