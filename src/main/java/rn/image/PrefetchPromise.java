/*
 * Every reject overload ends in reject(String, Throwable), and only resolve counts successes. Both
 * update the counts under the instance lock and call finish when the sum first reaches totalCount.
 * The wrapped promise is then settled once: resolved with the text true if nothing failed, or
 * rejected with a fixed message otherwise. Codes, messages and resolved values passed in are
 * discarded.
 */
package rn.image;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.WritableMap;
import com.kwai.robust.PatchProxy;

import androidx.annotation.NonNull;
import promise.PromiseUtils;

/**
 * Counts the results of several prefetch requests and settles the wrapped promise once all of
 * them have completed.
 */
public class PrefetchPromise implements Promise {
  /**
   * Must be positive for the wrapped promise to ever settle: the counts start at zero and the sum
   * is compared only after an increment, so a total of 0 never matches.
   */
  public int totalCount;
  public int resolvedCount = 0;
  public int rejectedCount = 0;
  public Promise promise;


  public PrefetchPromise(int totalCount, Promise wrapped) {
    this.totalCount = totalCount;
    promise = wrapped;
  }


  public final void finish() {
    if (PatchProxy.applyVoid(null, this, PrefetchPromise.class, "1")) {
      return;
    }
    // Example with a total of 3: two resolves and one reject reach the sum 3 on the last call and
    // reject the wrapped promise, in whatever order they arrive.
    if (rejectedCount == 0) {
      promise.resolve("true");
    } else {
      promise.reject("image prefetch failed, please check the image uri");
    }
  }

  @Override
  public void resolve(Object value) {
    if (PatchProxy.applyVoidOneRefs(value, this, PrefetchPromise.class, "2")) {
      return;
    }
    // The increment and the comparison share the lock, so two concurrent completions cannot both
    // see the final sum; calls after the total is reached push the sum past it and settle nothing
    // again.
    synchronized (this) {
      resolvedCount++;
      if (resolvedCount + rejectedCount == totalCount) finish();
    }
  }

  public void resolveNew(String eventName, Boolean value) {
    PromiseUtils.resolveNew(this, eventName, value);
  }

  @Override
  public void reject(String message) {
    if (PatchProxy.applyVoidOneRefs(message, this, PrefetchPromise.class, "12")) {
      return;
    }
    reject(null, new Throwable(message));
  }

  @Override
  public void reject(Throwable throwable) {
    if (PatchProxy.applyVoidOneRefs(throwable, this, PrefetchPromise.class, "6")) {
      return;
    }
    reject(null, throwable);
  }

  @Override
  public void reject(String code, String message) {
    if (PatchProxy.applyVoidTwoRefs(code, message, this, PrefetchPromise.class, "3")) {
      return;
    }
    reject(code, new Throwable(message));
  }


  // Counts one failed request.
  @Override
  public void reject(String code, Throwable throwable) {
    if (PatchProxy.applyVoidTwoRefs(code, throwable, this, PrefetchPromise.class, "4")) {
      return;
    }
    synchronized (this) {
      rejectedCount++;
      if (resolvedCount + rejectedCount == totalCount) finish();
    }
  }


  @Override
  public void reject(String code, String message, Throwable throwable) {
    if (PatchProxy.applyVoidThreeRefs(code, message, throwable, this, PrefetchPromise.class, "5")) {
      return;
    }
    reject(code, throwable);
  }

  @Override
  public void reject(Throwable throwable, WritableMap userInfo) {
    if (PatchProxy.applyVoidTwoRefs(throwable, userInfo, this, PrefetchPromise.class, "7")) {
      return;
    }
    reject(null, throwable);
  }

  @Override
  public void reject(String code, @NonNull WritableMap userInfo) {
    if (PatchProxy.applyVoidTwoRefs(code, userInfo, this, PrefetchPromise.class, "8")) {
      return;
    }
    // The userInfo is dropped, and a null throwable is still counted as one failure.
    reject(code, (Throwable) null);
  }

  @Override
  public void reject(String code, Throwable throwable, WritableMap userInfo) {
    if (PatchProxy.applyVoidThreeRefs(code, throwable, userInfo, this, PrefetchPromise.class, "9")) {
      return;
    }
    reject(code, throwable);
  }


  @Override
  public void reject(String code, String message, @NonNull WritableMap userInfo) {
    if (PatchProxy.applyVoidThreeRefs(code, message, userInfo, this, PrefetchPromise.class, "10")) {
      return;
    }
    reject(code, new Throwable(message));
  }


  @Override
  public void reject(String code, String message, Throwable throwable, WritableMap userInfo) {
    if (PatchProxy.applyVoidFourRefs(code, message, throwable, userInfo, this, PrefetchPromise.class, "11")) {
      return;
    }
    reject(code, throwable);
  }
}
