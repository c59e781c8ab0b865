/*
 * RxJava mapping step that turns a send result into an Observable. A result that passes
 * ImResultChecks.isValid is emitted as it is. A null result becomes an ApiException with code
 * 1007, and any other failing result becomes an ApiException carrying its own result code and
 * error message.
 */
package app.chat.db;

import app.im.model.ApiException;
import app.im.model.ResultHolder;
import com.kwai.imsdk.FunctionOperationObservable;
import io.reactivex.functions.Function;
import app.im.util.ImResultChecks;
import io.reactivex.Observable;

public final class SendResultMapper implements Function {

  public final FunctionOperationObservable sdk;

  public SendResultMapper(FunctionOperationObservable sdk) {
    this.sdk = sdk;
  }

  @Override
  public final Object apply(Object o) {
    // Function is used as a raw type, so an input that is not a ResultHolder throws
    // ClassCastException at this cast.
    ResultHolder imSendProtoResult = (ResultHolder) o;
    if (ImResultChecks.isValid(imSendProtoResult)) {
      return Observable.just(imSendProtoResult);
    } else {
      if (imSendProtoResult == null) {
        return Observable.error(new ApiException(1007, "ImSendProtoResult is empty"));
      }else {
        return Observable.error(new ApiException(imSendProtoResult.getResultCode(), imSendProtoResult.getErrorMsg()));
      }
    }
  }
}
