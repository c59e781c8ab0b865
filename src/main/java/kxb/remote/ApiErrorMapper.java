/*
 * Normalises update-query errors. A PatchProxy hook may supply an UpdateResult; otherwise the
 * error is rethrown, wrapped in a KxbException with UPDATE_API_ERROR unless it already is one, so
 * as RemoteUpdater's onErrorReturn it does not recover by default.
 */
package kxb.remote;

import app.model.UpdateResult;

import com.kwai.kxb.update.log.KxbException;
import com.kwai.kxb.update.log.KxbExceptionCode;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import io.reactivex.functions.Function;

public final class ApiErrorMapper<T, R> implements Function {
  public static final ApiErrorMapper INSTANCE = new ApiErrorMapper<>();

  @Override
  public Object apply(Object value) {
    try {
      Throwable error = (Throwable) value;
      Object result = PatchProxy.applyOneRefs(error, this, ApiErrorMapper.class, "1");
      if (result == PatchProxyResult.class) {
        // every failure leaves as a KxbException
        throw !(error instanceof KxbException)
            ? new KxbException(KxbExceptionCode.UPDATE_API_ERROR, null, error, 2, null) : error;
      }
      return (UpdateResult) result;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Rethrows any Throwable, checked ones too, without declaring it; the RuntimeException return
   * type only lets callers write throw.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
