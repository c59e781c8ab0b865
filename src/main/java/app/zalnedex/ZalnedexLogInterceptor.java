/*
 * Sits at the head of the event chain LogConfigHolder builds and rewrites each request record
 * before passing it down the chain.
 */
package app.zalnedex;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.internal.Intrinsics;

import app.log5.LogInterceptor;
import app.log5.LogRecord;

/**
 * Tags every log record of the Zalnedex module.
 */
public final class ZalnedexLogInterceptor implements LogInterceptor {

  public static final ZalnedexLogInterceptor INSTANCE = new ZalnedexLogInterceptor();

  @Override
  public final LogRecord intercept(LogInterceptor.Chain chain) {
    Object result = PatchProxy.applyOneRefs(chain, this, ZalnedexLogInterceptor.class, "1");
    if (result != PatchProxyResult.class) {
      return (LogRecord) result;
    }

    Intrinsics.checkNotNullParameter(chain, "chain");

    LogRecord option = chain.getRequest();
    Intrinsics.checkNotNullExpressionValue(option, "option");
    // Module ks.zalnedex and priority 3 are written onto the record itself, so later interceptors
    // see the changed values.
    option.setModule("ks.zalnedex");
    option.setPriority(3);

    chain.proceed(option);

    // The mutated record is returned, not whatever chain.proceed produced, so results of later
    // interceptors are not passed back from here.
    return option;
  }
}
