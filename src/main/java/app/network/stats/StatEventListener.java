/*
 * Records timings for one OkHttp call and reports them as a ClientStat.ApiCostDetailStatEvent.
 * Each lifecycle callback stores an elapsedRealtime timestamp, byte count, response code or
 * request into the shared CallTimings. callEnd and callFailed then pick the most up-to-date
 * Request and read its retryTimes query parameter. They copy timings and URL data into the event
 * via fillEvent and call reportStats, which hands the package to the SampleCallback. After
 * markCompleted, callEnd no longer reports a finished call, and the next setErrorCode sends the
 * event with its error code instead.
 */
package app.network.stats;

import android.os.SystemClock;
import android.util.Log;

import com.kuaishou.client.log.stat.packages.nano.ClientStat;
import com.kwai.middleware.azeroth.network.AzerothApiException;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.List;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.Connection;
import okhttp3.EventListener;
import okhttp3.Handshake;
import okhttp3.HttpUrl;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

import app.misc.ReflectionUtils;
import util.StringUtils;

import app.monitor.ErrorCodeListener;

public class StatEventListener extends EventListener implements ErrorCodeListener {
  /**
   * Shared across all instances; StatSampler also draws its sampling decision from it.
   */
  public static final Random random = new Random();
  /**
   * Called by reportStats with no null check, so the constructor requires a non-null callback.
   */
  public final SampleCallback sender;

  /** 通过该字段记录各个事件的时刻，在callEnd时，会写入event */
  public final CallTimings timing = new CallTimings();
  /**
   * While false, callEnd reports by itself; once true, the report for a finished call moves to
   * setErrorCode.
   */
  public boolean completed = false;

  /**
   * One instance serves the whole call: fillEvent, callEnd, callFailed and setErrorCode all write
   * into it, and every reportStats call wraps this same object.
   */
  public ClientStat.ApiCostDetailStatEvent event = new ClientStat.ApiCostDetailStatEvent();

  /**
   * Receives the package, whether httpCode is exactly 200, and whether the request URL carried a
   * non-empty retryTimes parameter.
   */
  public interface SampleCallback {
    void send(ClientStat.StatPackage statPackage, boolean success, boolean hasRetry);
  }

  public StatEventListener(@NonNull SampleCallback sender) {
    this.sender = sender;
  }

  @Override
  public void markCompleted() {
    completed = true;
  }

  @Override
  public void callStart(Call call) {
    // When the PatchProxy call returns true the rest of the method is skipped; every method in
    // this class opens with the same kind of guard.
    if (PatchProxy.applyVoidOneRefs(call, this, StatEventListener.class, "5")) {
      return;
    }
    // Base for totalCost in fillEvent, which measures from here up to the moment the event is
    // filled.
    timing.taskStart = SystemClock.elapsedRealtime();
    super.callStart(call);
  }

  @Override
  public void dnsStart(Call call, String domainName) {
    if (PatchProxy.applyVoidTwoRefs(call, domainName, this, StatEventListener.class, "6")) {
      return;
    }
    timing.dnsStart = SystemClock.elapsedRealtime();
    super.dnsStart(call, domainName);
  }

  @Override
  public void dnsEnd(Call call, String domainName, List<InetAddress> inetAddressList) {
    if (PatchProxy.applyVoidThreeRefs(call, domainName, inetAddressList, this, StatEventListener.class, "7")) {
      return;
    }
    super.dnsEnd(call, domainName, inetAddressList);

    timing.dnsEnd = SystemClock.elapsedRealtime();
  }

  @Override
  public void connectStart(Call call, InetSocketAddress inetSocketAddress, Proxy proxy) {
    if (PatchProxy.applyVoidThreeRefs(call, inetSocketAddress, proxy, this, StatEventListener.class, "8")) {
      return;
    }
    timing.connectStart = SystemClock.elapsedRealtime();
    super.connectStart(call, inetSocketAddress, proxy);
  }

  @Override
  public void secureConnectStart(Call call) {
    if (PatchProxy.applyVoidOneRefs(call, this, StatEventListener.class, "9")) {
      return;
    }
    super.secureConnectStart(call);
  }

  @Override
  public void secureConnectEnd(Call call, Handshake handshake) {
    if (PatchProxy.applyVoidTwoRefs(call, handshake, this, StatEventListener.class, "10")) {
      return;
    }
    super.secureConnectEnd(call, handshake);
  }

  @Override
  public void connectEnd(Call call, InetSocketAddress inetSocketAddress, Proxy proxy,
                         Protocol protocol) {
    if (PatchProxy.applyVoidFourRefs(call, inetSocketAddress, proxy, protocol, this, StatEventListener.class, "11")) {
      return;
    }
    super.connectEnd(call, inetSocketAddress, proxy, protocol);

    // Clears a host left by an earlier connectFailed, so when a later route succeeds fillEvent
    // keeps the host from the URL.
    timing.connectHost = null;
    timing.connectEnd = SystemClock.elapsedRealtime();
  }

  @Override
  public void connectFailed(Call call, InetSocketAddress inetSocketAddress,
                            Proxy proxy, Protocol protocol, IOException ioe) {
    if (PatchProxy.isSupport(StatEventListener.class)
        && PatchProxy.applyVoid(new Object[]{call, inetSocketAddress, proxy, protocol, ioe}, this,
            StatEventListener.class, "12")) {
      return;
    }
    // Remembers the failed address's host; fillEvent substitutes it for the URL host in the
    // reported url and host.
    timing.connectHost = inetSocketAddress.getHostString();
    timing.connectEnd = SystemClock.elapsedRealtime();
    super.connectFailed(call, inetSocketAddress, proxy, protocol, ioe);
  }

  @Override
  public void connectionAcquired(Call call, Connection connection) {
    if (PatchProxy.applyVoidTwoRefs(call, connection, this, StatEventListener.class, "13")) {
      return;
    }
    super.connectionAcquired(call, connection);
  }

  @Override
  public void connectionReleased(Call call, Connection connection) {
    if (PatchProxy.applyVoidTwoRefs(call, connection, this, StatEventListener.class, "14")) {
      return;
    }
    super.connectionReleased(call, connection);
  }

  @Override
  public void requestHeadersStart(Call call) {
    if (PatchProxy.applyVoidOneRefs(call, this, StatEventListener.class, "15")) {
      return;
    }
    // Start of the request phase; fillEvent measures both requestCost and waitingResponseCost from
    // this value.
    timing.requestStart = SystemClock.elapsedRealtime();
    super.requestHeadersStart(call);
  }

  @Override
  public void requestHeadersEnd(Call call, Request request) {
    if (PatchProxy.applyVoidTwoRefs(call, request, this, StatEventListener.class, "16")) {
      return;
    }
    // Kept because the request seen here can differ from call.request() after interceptors;
    // callEnd and callFailed prefer it.
    timing.request = request;
    timing.requestEnd = SystemClock.elapsedRealtime();
    super.requestHeadersEnd(call, request);
  }

  @Override
  public void requestBodyStart(Call call) {
    if (PatchProxy.applyVoidOneRefs(call, this, StatEventListener.class, "17")) {
      return;
    }
    super.requestBodyStart(call);
  }

  @Override
  public void requestBodyEnd(Call call, long byteCount) {
    if (PatchProxy.isSupport(StatEventListener.class)
        && PatchProxy.applyVoidTwoRefs(call, byteCount, this, StatEventListener.class, "18")) {
      return;
    }
    // Overwrites the headers-end time so requestCost spans headers plus body; without a body the
    // value from requestHeadersEnd stays.
    timing.requestEnd = SystemClock.elapsedRealtime();

    timing.requestSize = byteCount;

    super.requestBodyEnd(call, byteCount);
  }

  @Override
  public void responseHeadersStart(Call call) {
    if (PatchProxy.applyVoidOneRefs(call, this, StatEventListener.class, "19")) {
      return;
    }
    super.responseHeadersStart(call);
  }

  @Override
  public void responseHeadersEnd(Call call, Response response) {
    if (PatchProxy.applyVoidTwoRefs(call, response, this, StatEventListener.class, "20")) {
      return;
    }
    // A value of 0 is later read as no response, leaving httpCode unchanged in callEnd and 0 in
    // callFailed.
    timing.responseCode = response.code();
    if (response.request() != null) {
      timing.request = response.request();
    }
    super.responseHeadersEnd(call, response);
  }

  @Override
  public void responseBodyStart(Call call) {
    if (PatchProxy.applyVoidOneRefs(call, this, StatEventListener.class, "21")) {
      return;
    }
    timing.responseStart = SystemClock.elapsedRealtime();
    super.responseBodyStart(call);
  }

  @Override
  public void responseBodyEnd(Call call, long byteCount) {
    if (PatchProxy.isSupport(StatEventListener.class)
        && PatchProxy.applyVoidTwoRefs(call, byteCount, this, StatEventListener.class, "22")) {
      return;
    }
    // Paired with responseStart to give responseCost, the time spent reading the body.
    timing.responseEnd = SystemClock.elapsedRealtime();
    timing.responseSize = byteCount;

    super.responseBodyEnd(call, byteCount);
  }

  @Override
  public void setErrorCode(int code) {
    if (PatchProxy.isSupport(StatEventListener.class)
        && PatchProxy.applyVoidOneRefs(code, this, StatEventListener.class, "25")) {
      return;
    }
    // When completed is false the code is only stored, to be carried by a later callEnd or
    // callFailed report.
    event.errorCode = code;
    if (completed) {
      reportStats();
    }
  }

  @Override
  public void callEnd(Call call) {
    if (PatchProxy.applyVoidOneRefs(call, this, StatEventListener.class, "23")) {
      return;
    }
    super.callEnd(call);

    // Prefers the request captured during the exchange; a URL like /feed?retryTimes=2 gives
    // retryTimes "2", which makes reportStats flag a retry.
    Request request = call.request();
    if (timing.request != null) {
      request = timing.request;
    }
    if (request != null) {
      timing.retryTimes = request.url().queryParameter("retryTimes");
    }
    fillEvent(timing.request == null ? call.request() : timing.request);
    if (timing.responseCode != 0) {
      event.httpCode = (int) timing.responseCode;
    }
    // There are also completions in setErrorCode.
    if (!completed) {
      reportStats();
    }
  }

  @Override
  public void callFailed(Call call, IOException ioe) {
    if (PatchProxy.applyVoidTwoRefs(call, ioe, this, StatEventListener.class, "24")) {
      return;
    }
    super.callFailed(call, ioe);

    Request request = call.request();
    if (timing.request != null) {
      request = timing.request;
    }
    // Find exception with Request.
    Throwable throwable = ioe;
    // Walks the cause chain; the first AzerothApiException ends the search, and its mRequest
    // replaces the request only when non-null.
    while (throwable != null) {
      if (throwable instanceof AzerothApiException) {
        AzerothApiException exception = (AzerothApiException) throwable;
        if (exception.mRequest != null) {
          request = exception.mRequest;
        }
        break;
      }
      throwable = throwable.getCause();
    }
    // Find exception with Request from Http Stack (retrofit).
    if (request == null) {
      try {
        // Looked up by name, so a missing class throws into the ignored catch and request stays
        // null; the field is read reflectively.
        Class<?> retrofitCls = Class.forName("com.velbeno.retrofit.model.RetrofitException");
        throwable = ioe;
        while (throwable != null) {
          if (retrofitCls.isAssignableFrom(throwable.getClass())) {
            Request tmp = (Request) ReflectionUtils.getField(throwable, "mRequest");
            if (tmp != null) {
              request = tmp;
            }
            break;
          }
          throwable = throwable.getCause();
        }
      } catch (Exception ignored) {}
    }
    if (request != null) {
      timing.retryTimes = request.url().queryParameter("retryTimes");
    }

    fillEvent(request);

    // Reset to 0 first, then taken from the response code or else from the first
    // retrofit2.HttpException in the cause chain via its code() method; any reflection failure
    // leaves 0.
    event.httpCode = 0;
    if (timing.responseCode != 0) {
      event.httpCode = (int) timing.responseCode;
    } else {
      throwable = ioe;
      try {
        Class<?> httpExceptionCls = Class.forName("retrofit2.HttpException");
        while (throwable != null) {
          if (httpExceptionCls.isAssignableFrom(throwable.getClass())) {
            event.httpCode = (Integer) reflect.ReflectionUtils.invokeMethod(throwable, "code");
            break;
          }
          throwable = throwable.getCause();
        }
      } catch (Exception ignored) {}
    }
    // The full stack trace is preferred; toString() is the fallback when the trace comes back
    // empty.
    event.errorMessage = android.util.Log.getStackTraceString(ioe);
    if (StringUtils.isEmpty(event.errorMessage)) {
      event.errorMessage = StringUtils.nullToEmpty(ioe.toString());
    }
    // Unlike callEnd, this report does not depend on completed.
    reportStats();
  }

  /**
   * Copies CallTimings into event. A cost is written only when its end is later than its start, so
   * a phase that never fired (both 0) leaves its cost field as it was. For example, dnsStart 1000
   * and dnsEnd 1040 give dnsCost 40, while a reused connection with no DNS events sets none.
   */
  public final void fillEvent(Request request) {
    if (PatchProxy.applyVoidOneRefs(request, this, StatEventListener.class, "3")) {
      return;
    }
    event.taskStart = timing.taskStart;
    event.dnsStart = timing.dnsStart;
    if (timing.dnsEnd > timing.dnsStart) {
      event.dnsCost = timing.dnsEnd - timing.dnsStart;
    }
    event.connectEstablishStart = timing.connectStart;
    if (timing.connectEnd > timing.connectStart) {
      event.connectEstablishCost = timing.connectEnd - timing.connectStart;
    }
    if (timing.requestEnd > timing.requestStart) {
      event.requestCost = timing.requestEnd - timing.requestStart;
    }
    // Measured from requestStart, not requestEnd, so it includes the time spent sending:
    // requestStart 100 and responseStart 350 give 250.
    if (timing.responseStart > timing.requestStart) {
      event.waitingResponseCost = timing.responseStart - timing.requestStart;
    }
    if (timing.responseEnd > timing.responseStart) {
      event.responseCost = timing.responseEnd - timing.responseStart;
    }
    event.requestStart = timing.requestStart;
    event.responseStart = timing.responseStart;
    event.requestSize = timing.requestSize;
    event.responseSize = timing.responseSize;
    // Taken at fill time, so it runs until callEnd or callFailed rather than until responseEnd.
    event.totalCost = SystemClock.elapsedRealtime() - timing.taskStart;
    event.responseSummary = "statistics_event_listener";
    if (timing.connectionDetails != null) {
      event.connectionDetails = timing.connectionDetails;
    }
    if (request != null && request.url() != null) {
      event.requestId = StringUtils.nullToEmpty(request.header("X-REQUESTID"));
      HttpUrl httpUrl = request.url();
      event.url = httpUrl.toString();
      event.host = httpUrl.host();
      if (!StringUtils.isEmpty(timing.connectHost)) {
        // Report the host that was actually connected to instead of the one in the URL.
        event.url = event.url.replaceFirst(Pattern.quote(event.host),
            Matcher.quoteReplacement(timing.connectHost));
        event.host = timing.connectHost;
      }
      // The port always comes from the URL, even when the host was replaced by connectHost.
      event.host = getHostHeader(
          event.host,
          request.header("Host"),
          httpUrl.port());
    }
    event.apiRequestId = System.currentTimeMillis();
  }

  /**
   * eg:
   *  http://host/ -> host
   *  http://host:8888/ -> host:8888
   *  http://host:8888 with Host header h -> host:8888:h
   *  Ports 80, 443 and 0 are not appended.
   */
  public static String getHostHeader(String originalHost, String hostHeader, int port) {
      Object result;
      if (PatchProxy.isSupport(StatEventListener.class)
              && (result = PatchProxy.applyThreeRefs(originalHost, hostHeader, port, null,
                      StatEventListener.class, "1")) != PatchProxyResult.class) {
        return (String) result;
      }
      // The Host header is appended only together with a port, so host a, header b and port 8080
      // give a:8080:b, while port 443 gives just a and drops the header.
      StringBuilder sb = new StringBuilder(originalHost);
      if (port != 80
              && port != 0
              && port != 443) {
        sb.append(":").append(port);

        if (!StringUtils.isEmpty(hostHeader)) {
          sb.append(":").append(hostHeader);
        }
      }

      return sb.toString();
    }

  /**
   * Wraps event in a new StatPackage; success means exactly HTTP 200, so 204 or 304 count as
   * unsuccessful, and hasRetry is true when retryTimes is non-empty.
   */
  public final void reportStats() {
    if (PatchProxy.applyVoid(null, this, StatEventListener.class, "4")) {
      return;
    }
    ClientStat.StatPackage statPackage = new ClientStat.StatPackage();
    statPackage.apiCostDetailStatEvent = event;
    boolean statusIsOk = (event.httpCode == 200);
    sender.send(statPackage, statusIsOk, !StringUtils.isEmpty(timing.retryTimes));
  }
}
