/*
 * OkHttp interceptor that, while mIsEnable is set, wraps each request's execution in a
 * TraceMonitor custom mark. The mark is tagged with "KSOS_URL_" followed by the request URL. When
 * the flag is off, requests pass through untouched.
 */
package com.kwai.performance.fluency.trace.monitor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

import kotlin.jvm.internal.Intrinsics;

public final class TraceInterceptor implements Interceptor {
  public static final TraceInterceptor INSTANCE = new TraceInterceptor();
  /**
   * Static and read on every request, so toggling it affects the next intercepted call.
   */
  public static boolean mIsEnable;

  @Override
  public Response intercept(Interceptor.Chain chain) throws IOException {
    Intrinsics.checkNotNullParameter(chain, "chain");
    new StringBuilder().append("intercept mIsEnable:");
    new StringBuilder().append(mIsEnable);
    new StringBuilder().append(" url:");
    new StringBuilder().append(chain.request().url());
    if (!mIsEnable) {
      Response proceed = chain.proceed(chain.request());
      Intrinsics.checkNotNullExpressionValue(proceed, "{\n      chain.proceed(chain.request())\n    }");
      return proceed;
    }
    // The mark begins before proceed, so the traced span covers the whole downstream chain and
    // network call.
    TraceMonitor.customMarkBegin(Intrinsics.stringPlus("KSOS_URL_", chain.request().url()));
    Response proceed2;
    try {
      proceed2 = chain.proceed(chain.request());
    } finally {
      // In finally, so the mark ends even when proceed throws IOException and begin and end calls
      // stay paired.
      TraceMonitor.customMarkEnd();
    }
    Intrinsics.checkNotNullExpressionValue(proceed2, "{\n      val tag = \"KSOS_URL_\" + chain.request().url()\n      TraceMonitor.customMarkBegin(tag)\n      val response = chain.proceed(chain.request())\n      TraceMonitor.customMarkEnd()\n      response\n    }");
    return proceed2;
  }
}
