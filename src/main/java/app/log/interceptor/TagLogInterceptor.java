/*
 * Interceptor that sets every passing record's tag to "KSTLOG", unless a patch takes over, then
 * forwards and returns the record. A LogMessageBuilder running after it writes this tag into the
 * message.
 */
package app.log.interceptor;

import app.log5.LogInterceptor;
import app.log5.LogRecord;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

public class TagLogInterceptor implements LogInterceptor {

  @Override
  public LogRecord intercept(Chain chain) {
    Object result = PatchProxy.applyOneRefs(chain, this, TagLogInterceptor.class, "1");
    if (result != PatchProxyResult.class) {
      return (LogRecord) result;
    }
    LogRecord request = chain.getRequest();
    request.tag = "KSTLOG";
    chain.proceed(request);
    return request;
  }
}
