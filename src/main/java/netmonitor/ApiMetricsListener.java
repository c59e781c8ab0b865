/*
 * Measures OkHttp calls whose URL contains one of three path fragments and reports each one as an
 * "httpApiMonitor" event. callStart decides whether the call is monitored and records a monotonic
 * start time. Later callbacks fill in the HTTP status, byte counts and end time on the same
 * instance, and applyMetrics can rebase a Cronet end time onto that start. callEnd logs a
 * "success" event from these fields. callFailed and connectFailed go through reportFailure, which
 * logs a "failed" event with error codes instead.
 */
package netmonitor;

import org.chromium.net.NetworkException;
import org.chromium.net.RequestFinishedInfo;

import android.os.SystemClock;

import com.kwai.feature.api.corona.monitor.CoronaMonitorUtils;
import com.kwai.robust.PatchProxy;
import com.velbeno.retrofit.model.RetrofitException;
import com.velbeno.utility.NetworkUtilsCached;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URL;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import listener.BaseMetricsListener;

import android.text.TextUtils;

public final class ApiMetricsListener extends BaseMetricsListener {
  /**
   * Boxed flag compared with Intrinsics.areEqual, so only TRUE enables reporting; it is set only
   * in callStart.
   */
  public Boolean isMonitored = Boolean.FALSE;
  /**
   * Both times are SystemClock.elapsedRealtime milliseconds; their difference becomes apiDuration.
   */
  public long startMillis;
  public long endMillis;
  /**
   * Stays 0 if response headers never arrived, and reportFailure then sends that 0.
   */
  public int httpCode;
  public long receivedSize;
  public long responseSize;
  /**
   * Extra text handed to applyMetrics; reported as an empty string when absent.
   */
  public String extraInfo;

  @Override
  public void applyMetrics(Call call, RequestFinishedInfo.Metrics metrics, String extra) {
    // Each callback first offers the call to the patch proxy; a true result skips the method body.
    if (PatchProxy.applyVoidThreeRefs(call, metrics, extra, this, ApiMetricsListener.class, "1")) {
      return;
    }
    Date startDate;
    // A missing metrics object, a missing request start or a non-positive start aborts without
    // touching extraInfo, endMillis or receivedSize.
    long metricsStartMillis = (metrics == null || (startDate = metrics.getRequestStart()) == null) ? 0L : startDate.getTime();
    if (metricsStartMillis <= 0L) {
      return;
    }
    extraInfo = extra;
    Date date;
    if (metrics != null && (date = metrics.getRequestEnd()) != null) {
      Intrinsics.checkNotNullExpressionValue(date, "it");
      // Rebases the Cronet end time onto the elapsedRealtime clock: start 1000, end 1250 and
      // startMillis 5000 give endMillis 5250, so apiDuration is 250. Whichever of this and
      // responseBodyEnd runs last decides endMillis.
      endMillis = date.getTime() - metricsStartMillis + startMillis;
    }
    Long it;
    if (metrics != null && (it = metrics.getReceivedByteCount()) != null) {
      Intrinsics.checkNotNullExpressionValue(it, "it");
      receivedSize = it.longValue();
    }
  }

  @Override
  public void callStart(Call call) {
    if (PatchProxy.applyVoidOneRefs(call, this, ApiMetricsListener.class, "2")) {
      return;
    }
    Intrinsics.checkNotNullParameter(call, "call");
    super.callStart(call);
    HttpUrl httpUrl = call.request().url();
    String urlIn = httpUrl.toString();
    Intrinsics.checkNotNullExpressionValue(urlIn, "url.toString()");
    // Case-sensitive substring match on the full URL; a URL containing none of "corona/",
    // "serial/" or "lightks/" leaves the call unmonitored.
    if (!StringsKt.contains(urlIn, "corona/", false)) {
      String urlIn2 = httpUrl.toString();
      Intrinsics.checkNotNullExpressionValue(urlIn2, "url.toString()");
      if (!StringsKt.contains(urlIn2, "serial/", false)) {
        String urlIn3 = httpUrl.toString();
        Intrinsics.checkNotNullExpressionValue(urlIn3, "url.toString()");
        if (!StringsKt.contains(urlIn3, "lightks/", false)) {
          return;
        }
      }
    }
    isMonitored = Boolean.TRUE;
    startMillis = SystemClock.elapsedRealtime();
  }

  @Override
  public void responseHeadersEnd(Call call, Response response) {
    if (PatchProxy.applyVoidTwoRefs(call, response, this, ApiMetricsListener.class, "4")) {
      return;
    }
    Intrinsics.checkNotNullParameter(call, "call");
    Intrinsics.checkNotNullParameter(response, "response");
    super.responseHeadersEnd(call, response);
    httpCode = response.code();
  }

  @Override
  public void responseBodyEnd(Call call, long byteCount) {
    // Here the patch hook is consulted only when PatchProxy.isSupport reports support for this
    // class.
    if (PatchProxy.isSupport(ApiMetricsListener.class) && PatchProxy.applyVoidTwoRefs(call, Long.valueOf(byteCount), this, ApiMetricsListener.class, "5")) {
      return;
    }
    Intrinsics.checkNotNullParameter(call, "call");
    super.responseBodyEnd(call, byteCount);
    endMillis = SystemClock.elapsedRealtime();
    // responseSize is the body byte count passed to this callback, separate from receivedSize,
    // which comes from Cronet metrics.
    responseSize = byteCount;
  }

  @Override
  public void callEnd(Call call) {
    String path;
    String cnt;
    if (PatchProxy.applyVoidOneRefs(call, this, ApiMetricsListener.class, "6")) {
      return;
    }
    Intrinsics.checkNotNullParameter(call, "call");
    super.callEnd(call);
    // Unmonitored calls stop here; the second hook below can replace the whole reporting step for
    // monitored calls.
    if (!Intrinsics.areEqual(isMonitored, Boolean.TRUE)) {
      return;
    }
    if (PatchProxy.applyVoidOneRefs(call, this, ApiMetricsListener.class, "8")) {
      return;
    }
    Map map = new LinkedHashMap();
    Request request = call.request();
    String str = extraInfo;
    if (str == null) {
      str = "";
    }
    map.put("extraInfo", str);
    HttpUrl httpUrl;
    URL javaUrl;
    // Any null link in the chain yields an empty httpUrl; the value holds only the URL path, with
    // no host or query.
    map.put("httpUrl", (request == null || (httpUrl = request.url()) == null || (javaUrl = httpUrl.url()) == null || (path = javaUrl.getPath()) == null) ? "" : path);
    String retryTimes = "";
    // retryTimes is taken from the query string and stays empty when the parameter is absent.
    if (request != null && (httpUrl = request.url()) != null && (cnt = httpUrl.queryParameter("retryTimes")) != null) {
      retryTimes = cnt;
    }
    Intrinsics.checkNotNullExpressionValue(retryTimes, "request?.url()?.queryPar\u2026?: TextUtils.EMPTY_STRING");
    map.put("retryTimes", retryTimes);
    map.put("responseSize", String.valueOf(responseSize));
    map.put("httpCode", String.valueOf(httpCode));
    map.put("receivedSize", String.valueOf(receivedSize));
    String netType = NetworkUtilsCached.getActiveNetworkTypeName();
    Intrinsics.checkNotNullExpressionValue(netType, "NetworkUtilsCached.getActiveNetworkTypeName()");
    map.put("netType", netType);
    map.put("wifiConnected", String.valueOf(NetworkUtilsCached.isWifiConnected()));
    // Duration runs from callStart to the last recorded end, in milliseconds.
    map.put("apiDuration", String.valueOf(endMillis - startMillis));
    Intrinsics.checkNotNullExpressionValue(request, "request");
    // A true result from this hook skips only the related-feed type extraction; the event is still
    // logged.
    if (!PatchProxy.applyVoidTwoRefs(request, map, this, ApiMetricsListener.class, "9")) {
      try {
        URL url = request.url().url();
        Intrinsics.checkNotNullExpressionValue(url, "request.url().url()");
        // Only this exact path gets a type field; every other path skips the body scan.
        if (Intrinsics.areEqual(url.getPath(), "/rest/n/corona/feed/tv/related")) {
          RequestBody body = request.body();
          boolean containsTubeId = false;
          String str2 = "";
          // A body that is not a FormBody leaves str2 empty, so type is reported as an empty
          // string.
          if (body instanceof FormBody) {
            int size = ((FormBody) body).size();
            for (int i2 = 0; i2 < size; i2++) {
              String name = ((FormBody) body).name(i2);
              // An empty relatedType is reported as "0": relatedType="" with no tubeId yields type
              // "0". If relatedType appears more than once, the last value wins.
              if (Intrinsics.areEqual(name, "relatedType")) {
                str2 = ((FormBody) body).value(i2);
                Intrinsics.checkNotNullExpressionValue(str2, "body.value(index)");
                if (str2.length() == 0) {
                  str2 = "0";
                }
              }
              // A non-empty tubeId suppresses the type field; an empty one counts as absent.
              if (Intrinsics.areEqual(name, "tubeId")) {
                containsTubeId = !TextUtils.isEmpty(((FormBody) body).value(i2));
              }
            }
          }
          if (!containsTubeId) {
            map.put("type", str2);
          }
        }
      } catch (Exception e2) {
        // Errors while inspecting the body are printed and swallowed, so the success event is
        // still logged.
        e2.printStackTrace();
      }
    }
    CoronaMonitorUtils.Companion companion = CoronaMonitorUtils.Companion;
    HttpUrl url2 = request.url();
    URL reportUrl;
    String reportPath;
    // The event key is the URL path, or an empty string when the path cannot be read.
    if (url2 != null && (reportUrl = url2.url()) != null) {
      reportPath = reportUrl.getPath();
    } else {
      reportPath = null;
    }
    CoronaMonitorUtils.Companion.logEvent$default(companion, "httpApiMonitor", orEmpty(reportPath), null, "success", null, map, false, 64, null);
  }

  @Override
  public void callFailed(Call call, IOException ioe) {
    if (PatchProxy.applyVoidTwoRefs(call, ioe, this, ApiMetricsListener.class, "7")) {
      return;
    }
    Intrinsics.checkNotNullParameter(call, "call");
    Intrinsics.checkNotNullParameter(ioe, "ioe");
    super.callFailed(call, ioe);
    // Only monitored calls report. connectFailed does the same, so each of these callbacks that
    // fires produces its own failed event.
    if (!Intrinsics.areEqual(isMonitored, Boolean.TRUE)) {
      return;
    }
    reportFailure(call, ioe);
  }

  /**
   * Builds the failure payload from the same extraInfo, httpUrl, retryTimes, httpCode and network
   * fields as callEnd, plus Cronet error codes when available. It carries no sizes or duration and
   * is logged with status "failed".
   */
  public final void reportFailure(Call call, IOException ioe) {
    String path;
    String cnt;
    if (PatchProxy.applyVoidTwoRefs(call, ioe, this, ApiMetricsListener.class, "10")) {
      return;
    }
    Map map = new LinkedHashMap();
    Request request = call.request();
    // A RetrofitException carries its own request, which takes precedence over the call's request
    // for the path and retryTimes.
    RetrofitException retrofitException = ioe instanceof RetrofitException ? (RetrofitException) ioe : null;
    if (retrofitException != null) {
      request = retrofitException.mRequest;
    }
    String str = extraInfo;
    if (str == null) {
      str = "";
    }
    map.put("extraInfo", str);
    HttpUrl httpUrl;
    URL javaUrl;
    map.put("httpUrl", (request == null || (httpUrl = request.url()) == null || (javaUrl = httpUrl.url()) == null || (path = javaUrl.getPath()) == null) ? "" : path);
    String retryTimes = "";
    if (!(request == null || (httpUrl = request.url()) == null || (cnt = httpUrl.queryParameter("retryTimes")) == null)) {
      retryTimes = cnt;
    }
    Intrinsics.checkNotNullExpressionValue(retryTimes, "request?.url()?.queryPar\u2026?: TextUtils.EMPTY_STRING");
    map.put("retryTimes", retryTimes);
    map.put("httpCode", String.valueOf(httpCode));
    NetworkException networkException = null;
    if (retrofitException != null) {
      Exception cause = retrofitException.mCause;
      // Error codes are added only when the Retrofit exception wraps a Cronet NetworkException;
      // any other IOException leaves out both keys.
      networkException = cause instanceof NetworkException ? (NetworkException) cause : null;
    }
    if (networkException != null) {
      map.put("httpErrCode", String.valueOf(networkException.getErrorCode()));
      map.put("cronetErrCode", String.valueOf(networkException.getCronetInternalErrorCode()));
    }
    String netType = NetworkUtilsCached.getActiveNetworkTypeName();
    Intrinsics.checkNotNullExpressionValue(netType, "NetworkUtilsCached.getActiveNetworkTypeName()");
    map.put("netType", netType);
    map.put("wifiConnected", String.valueOf(NetworkUtilsCached.isWifiConnected()));
    CoronaMonitorUtils.Companion companion = CoronaMonitorUtils.Companion;
    HttpUrl url = request != null ? request.url() : null;
    URL reportUrl = url != null ? url.url() : null;
    String reportPath = reportUrl != null ? reportUrl.getPath() : null;
    CoronaMonitorUtils.Companion.logEvent$default(companion, "httpApiMonitor", orEmpty(reportPath), null, "failed", null, map, false, 64, null);
  }

  @Override
  public void connectFailed(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol, IOException ioe) {
    if (PatchProxy.isSupport(ApiMetricsListener.class) && PatchProxy.applyVoid(new Object[]{call, inetSocketAddress, proxy, protocol, ioe}, this, ApiMetricsListener.class, "3")) {
      return;
    }
    Intrinsics.checkNotNullParameter(call, "call");
    Intrinsics.checkNotNullParameter(inetSocketAddress, "inetSocketAddress");
    Intrinsics.checkNotNullParameter(proxy, "proxy");
    Intrinsics.checkNotNullParameter(ioe, "ioe");
    super.connectFailed(call, inetSocketAddress, proxy, protocol, ioe);
    if (!Intrinsics.areEqual(isMonitored, Boolean.TRUE)) {
      return;
    }
    // Each connect failure that reaches here is reported, independently of any later callFailed.
    reportFailure(call, ioe);
  }

  public final String orEmpty(String s) {
    return s == null ? "" : s;
  }
}
