/*
 * Fills a NetworkRequestInfo with per-phase timings of one image HTTP call as OkHttp reports
 * events for it. Each event stores a start timestamp, or a cost computed against an earlier
 * timestamp in the same record, so the costs rely on OkHttp's event order: callStart, DNS,
 * connect, request, response, then callEnd or callFailed. The queue cost is taken once, at the
 * first of DNS start, connect start or request-header start. The d callback replaces those values
 * with times from a RequestFinishedInfo.Metrics object and can fill in the remote IP from a JSON
 * string. Each overridden callback first checks PatchProxy and returns early when the hook handles
 * the call.
 */
package app.imagenetwork;

import org.chromium.net.RequestFinishedInfo;

import android.os.SystemClock;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.image.network.NetworkRequestInfo;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.List;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * OkHttp metrics listener for image request.
 */
public class NetworkMetricsListener extends EventListener implements hg.a_2 {
  /**
   * Set once the queue cost is stored; d clears it so that times from the metrics object can
   * overwrite the queue cost.
   */
  public boolean queueRecorded;

  /**
   * The shared record that every callback writes into directly; phases that never fire leave their
   * fields untouched.
   */
  @androidx.annotation.NonNull public final NetworkRequestInfo requestInfo;

  /**
   * Milliseconds from SystemClock.elapsedRealtime, which counts from boot and is not moved by
   * wall-clock changes, unless the PatchProxy hook returns a value instead.
   */
  public static long currentTime() {
    Object result = PatchProxy.apply(null, null, NetworkMetricsListener.class, "13");
    if (result != PatchProxyResult.class) {
      return ((Number) result).longValue();
    }
    return SystemClock.elapsedRealtime();
  }

  public NetworkMetricsListener(@androidx.annotation.NonNull NetworkRequestInfo requestInfo) {
    this.requestInfo = requestInfo;
  }

  @Override
  public void callStart(Call call) {
    if (PatchProxy.applyVoidOneRefs(call, this, NetworkMetricsListener.class, "1")) {
      return;
    }
    // Stored at the start, so a call that fails later still reports which URL it tried.
    requestInfo.mUrl = call.request().url().url().toString();
    requestInfo.mCallStart = currentTime();
  }

  // Records the queue cost only once per measurement pass.
  public final void recordQueueTime(long t) {
    // With mCallStart 1000 and DNS starting at 1040, the queue cost is 40; a connectStart at 1100
    // then leaves it at 40 because the flag is already set.
    if (!queueRecorded) {
      queueRecorded = true;
      requestInfo.mQueueCost = t - requestInfo.mCallStart;
    }
  }

  @Override
  public void dnsStart(Call call, String domainName) {
    if (PatchProxy.applyVoidTwoRefs(call, domainName, this,  NetworkMetricsListener.class, "2")) {
      return;
    }
    requestInfo.mDnsStart = currentTime();
    recordQueueTime(currentTime());
  }

  @Override
  public void dnsEnd(Call call, String domainName, List<InetAddress> inetAddressList) {
    if (PatchProxy.applyVoidThreeRefs(call, domainName, inetAddressList, this,  NetworkMetricsListener.class, "3")) {
      return;
    }
    // Relies on dnsStart having run first for this call; a start of 1040 and an end of 1065 give a
    // cost of 25.
    requestInfo.mDnsCost = currentTime() - requestInfo.mDnsStart;
  }

  @Override
  public void connectStart(Call call, InetSocketAddress inetSocketAddress, Proxy proxy) {
    if (PatchProxy.applyVoidThreeRefs(call, inetSocketAddress, proxy, this,  NetworkMetricsListener.class, "4")) {
      return;
    }
    requestInfo.mConnectStart = SystemClock.elapsedRealtime();
    requestInfo.mRemoteIp = inetSocketAddress.getAddress().getHostAddress();
    recordQueueTime(currentTime());
  }

  @Override
  public void connectEnd(
      Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol) {
    if (PatchProxy.applyVoidFourRefs(call, inetSocketAddress, proxy, protocol, this,  NetworkMetricsListener.class, "5")) {
      return;
    }
    // Overwrites the IP stored at connectStart with the address of the connection that actually
    // completed.
    requestInfo.mRemoteIp = inetSocketAddress.getAddress().getHostAddress();
    requestInfo.mConnectCost = SystemClock.elapsedRealtime() - requestInfo.mConnectStart;
  }

  @Override
  public void requestHeadersStart(Call call) {
    if (PatchProxy.applyVoidOneRefs(call, this,  NetworkMetricsListener.class, "6")) {
      return;
    }
    requestInfo.mRequestStart = SystemClock.elapsedRealtime();
    recordQueueTime(currentTime());
  }

  @Override
  public void requestHeadersEnd(Call call, Request request) {
    if (PatchProxy.applyVoidTwoRefs(call, request, this,  NetworkMetricsListener.class, "7")) {
      return;
    }
    // One timestamp feeds both fields, so the cost and the end time agree exactly.
    long now = SystemClock.elapsedRealtime();
    requestInfo.mRequestCost = now - requestInfo.mRequestStart;
    requestInfo.mRequestEnd = now;
  }

  @Override
  public void requestBodyEnd(Call call, long byteCount) {
    if (PatchProxy.isSupport(NetworkMetricsListener.class) && PatchProxy.applyVoidTwoRefs(call, byteCount, this, NetworkMetricsListener.class, "8")) {
      return;
    }
    long now = SystemClock.elapsedRealtime();
    // Overwrites the values from requestHeadersEnd, so for a call with a body the request cost
    // spans headers and body, and mRequestEnd marks the end of the body.
    requestInfo.mRequestCost = now - requestInfo.mRequestStart;
    requestInfo.mRequestEnd = now;
  }

  @Override
  public void responseHeadersStart(Call call) {
    if (PatchProxy.applyVoidOneRefs(call, this, NetworkMetricsListener.class, "9")) {
      return;
    }
    long now = SystemClock.elapsedRealtime();
    requestInfo.mResponseStart = now;
    // The waiting cost is the gap from the end of sending to the first response header; an end of
    // 1200 and a start of 1350 give 150.
    requestInfo.mWaitingResponseCost = now - requestInfo.mRequestEnd;
  }

  @Override
  public void responseBodyEnd(Call call, long byteCount) {
    if (PatchProxy.isSupport(NetworkMetricsListener.class) && PatchProxy.applyVoidTwoRefs(call, byteCount, this, NetworkMetricsListener.class, "10")) {
      return;
    }
    requestInfo.mReceivedSize = byteCount;
    // Measured from the start of the headers, this replaces the headers-only value set in
    // responseHeadersEnd with a cost that includes the body.
    requestInfo.mResponseCost = currentTime() - requestInfo.mResponseStart;
    requestInfo.mResponseEnd = currentTime();
  }

  @Override
  public void callEnd(Call call) {
    if (PatchProxy.applyVoidOneRefs(call, this, NetworkMetricsListener.class, "11")) {
      return;
    }
    long now = currentTime();
    requestInfo.mCallEnd = now;
    // Skips the release cost, the time from body end to call end, when no body end time was
    // recorded.
    if (requestInfo.mResponseEnd > 0) {
      requestInfo.mReleaseCost = now - requestInfo.mResponseEnd;
    }
    // The total spans from callStart to this point, queueing included.
    requestInfo.mNetworkCost = now - requestInfo.mCallStart;
    requestInfo.mStatus = FetchStatus.toStatusString(FetchStatus.FINISHED);
  }

  @Override
  public void callFailed(Call call, IOException ioe) {
    if (PatchProxy.applyVoidTwoRefs(call, ioe, this, NetworkMetricsListener.class, "12")) {
      return;
    }
    long now = currentTime();
    requestInfo.mCallEnd = now;
    if (requestInfo.mResponseEnd > 0) {
      requestInfo.mReleaseCost = now - requestInfo.mResponseEnd;
    }
    requestInfo.mNetworkCost = now - requestInfo.mCallStart;
    requestInfo.mStatus = FetchStatus.toStatusString(FetchStatus.FAILURE);
    // IOException.getMessage can return null, so the error message may be null.
    requestInfo.mErrorMessage = ioe.getMessage();
  }

  @Override
  public void responseHeadersEnd(Call call, Response response) {
    if (PatchProxy.applyVoidTwoRefs(call, response, this, NetworkMetricsListener.class, "14")) {
      return;
    }
    requestInfo.mHttpCode = response.code();
    requestInfo.mResponseCost = SystemClock.elapsedRealtime() - requestInfo.mResponseStart;
    requestInfo.mProtocol = response.protocol().toString();
    // Falls back to "unknown" when the response carries no request-id header.
    requestInfo.mRequestId = response.header("X-Ks-Request-ID", "unknown");

    String mediaType = response.header("Content-Type");
    if (mediaType != null) {
      // MediaType.parse returns null for a malformed header, which leaves the type fields
      // unchanged.
      MediaType contentType = MediaType.parse(mediaType);
      if (contentType != null) {
        requestInfo.mContentType = contentType.type();
        requestInfo.mContentSubType = contentType.subtype();
      }
    }
  }

  /**
   * Replaces the OkHttp-measured timings with those from the metrics object; the absolute metric
   * times are moved onto the callStart clock only to compute the queue cost.
   */
  @Override
  public void d(Call call, RequestFinishedInfo.Metrics metrics, String response) {
    if (PatchProxy.applyVoidThreeRefs(call, metrics, response, this, NetworkMetricsListener.class, "15")) {
      return;
    }
    // Without a request start there is no reference point for shifting the other times, so nothing
    // is changed.
    if (metrics.getRequestStart() == null) {
      return;
    }
    long startMs = metrics.getRequestStart().getTime();
    // Reset so that the first metrics phase below sets the queue cost again, replacing the value
    // taken from the OkHttp events.
    queueRecorded = false;

    if (metrics.getDnsStart() != null) {
      requestInfo.mDnsStart = metrics.getDnsStart().getTime() ;
      // With mCallStart 1000 on the elapsed clock, and request start 50000 and DNS start 50030 on
      // the metrics clock, the call passes 1030, giving a queue cost of 30.
      recordQueueTime(requestInfo.mCallStart + requestInfo.mDnsStart - startMs);
    }
    if (metrics.getDnsEnd() != null) {
      requestInfo.mDnsCost = metrics.getDnsEnd().getTime() - requestInfo.mDnsStart;
    }
    if (metrics.getConnectStart() != null) {
      requestInfo.mConnectStart = metrics.getConnectStart().getTime();
      recordQueueTime(requestInfo.mCallStart + requestInfo.mConnectStart - startMs);
    }
    if (metrics.getConnectEnd() != null) {
      requestInfo.mConnectCost = metrics.getConnectEnd().getTime() - requestInfo.mConnectStart;
    }
    if (metrics.getSendingStart() != null) {
      requestInfo.mRequestStart = metrics.getSendingStart().getTime();
      recordQueueTime(requestInfo.mCallStart + requestInfo.mRequestStart - startMs);
    }
    if (metrics.getSendingEnd() != null) {
      requestInfo.mRequestEnd = metrics.getSendingEnd().getTime();
      requestInfo.mRequestCost = requestInfo.mRequestEnd - requestInfo.mRequestStart;
    }
    if (metrics.getResponseStart() != null) {
      requestInfo.mResponseStart = metrics.getResponseStart().getTime();
      requestInfo.mWaitingResponseCost = requestInfo.mResponseStart - requestInfo.mRequestEnd;
    }
    // Requires a recorded response start, so the cost is never computed from zero.
    if (metrics.getRequestEnd() != null && requestInfo.mResponseStart > 0) {
      requestInfo.mResponseCost = metrics.getRequestEnd().getTime() - requestInfo.mResponseStart;
    }
    if (metrics.getReceivedByteCount() != null) {
      requestInfo.mReceivedSize = metrics.getReceivedByteCount();
    }

    // The JSON string is read only when neither connectStart nor connectEnd supplied a remote IP;
    // a parse error or a missing "remote_ip" key throws JSONException, which is printed and leaves
    // the IP as it was.
    if (requestInfo.mRemoteIp == null || requestInfo.mRemoteIp.isEmpty()) {
      try {
        JSONObject jsonObject = new JSONObject(response);
        requestInfo.mRemoteIp = jsonObject.getString("remote_ip");
      } catch (JSONException e) {
        e.printStackTrace();
      }
    }
  }
}
