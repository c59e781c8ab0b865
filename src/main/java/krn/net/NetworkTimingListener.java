/*
 * Collects per-call network timings and turns them into an EventData record carried as a tag on
 * the request. callStart creates a Timings object stamped with SystemClock.elapsedRealtime. Each
 * later callback fills its phase only if that object exists, so events arriving before callStart
 * are dropped. applyMetrics can instead rebase timestamps from Chromium network metrics onto the
 * same clock. On callEnd or callFailed, updateCommonState attaches or reuses the EventData tag and
 * writes durations, sizes, code, reuse flag, business name and the common-params flag into it.
 * Every callback first asks PatchProxy and returns early if it claims the event.
 */
package krn.net;

import android.os.SystemClock;
import android.text.TextUtils;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.switchconfig.SwitchConfig;
import com.velbeno.retrofit.model.RetrofitException;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.List;

import okhttp3.Call;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

import krnlog.KrnLogger;
import listener.BaseMetricsListener;
import app.location2.RequestTags;
import app.utils.DelayedTasks;

public class NetworkTimingListener extends BaseMetricsListener {
  /**
   * Static and set by each listener's sampling roll. EventData attached afterwards takes the most
   * recent roll.
   */
  public static boolean sampled;
  // 采样比例
  public static final float successLogRatio =
      SwitchConfig.getInstance().getValue("KrnApiSuccessLogRatio", float.class, 0.0001f).floatValue();
  public Timings timings;
  /**
   * businessName and addCommonParams are copied into EventData as mBusinessName and
   * mIsAddCommonParameters.
   */
  public String businessName;
  public boolean addCommonParams;

  /**
   * Looks up the tag stored under the KrnOkhttpEventListener key and casts it to EventData.
   * attachRequestState uses the same key.
   */
  public static EventData getRequestState(Request request) {
    Object result = PatchProxy.applyOneRefs(request, null, NetworkTimingListener.class, "18");
    if (result != PatchProxyResult.class) {
      return (EventData) result;
    }
    return (EventData) RequestTags.getTag(request, "KrnOkhttpEventListener");
  }

  @Override
  public void callStart(Call call) {
    if (PatchProxy.applyVoidOneRefs(call, this, NetworkTimingListener.class, "1")) {
      return;
    }
    timings = new Timings();
    timings.callStartTime = SystemClock.elapsedRealtime();
  }

  @Override
  public void requestHeadersStart(Call call) {
    if (PatchProxy.applyVoidOneRefs(call, this, NetworkTimingListener.class, "7")) {
      return;
    }
    if (timings != null) {
      timings.requestHeadersStartTime = SystemClock.elapsedRealtime();
    }
  }

  @Override
  public void responseHeadersStart(Call call) {
    if (PatchProxy.applyVoidOneRefs(call, this, NetworkTimingListener.class, "10")) {
      return;
    }
    if (timings != null) {
      timings.responseHeadersStartTime = SystemClock.elapsedRealtime();
    }
  }

  /**
   * All times are elapsedRealtime milliseconds, and zero means the phase was never reported, which
   * updateCommonState treats as missing. talvenixCost is only set by applyMetrics.
   */
  public final class Timings {
    public long talvenixCost;
    public long callStartTime; // 调用 Call 发起开始时间
    public long dnsStartTime;  // 请求 DNS 请求开始时间事件
    public long dnsEndTime;    // 请求 DNS 请求结束时间
    public long connectStartTime; // 连接开始时间
    public long connectEndTime;   // 连接结束时间（连接失败时也会记录）
    public long requestHeadersStartTime;  // 请求请求头开始时间事件
    public long requestBodyEndTime; // 请求请求完成事件
    public long responseHeadersStartTime; // 请求响应开始事件
    public long responseBodyEndTime; // 请求响应结束事件
    public long responseBodyLength; // response body长度
    public boolean connectionReused; //是否走socket复用
    public transient Request request; // 在 requestHeadersEnd 回调里记录的请求
    public long requestBodyLength; // request body长度
    public long responseCode;
  }

  @Override
  public void callEnd(Call call) {
    if (PatchProxy.applyVoidOneRefs(call, this, NetworkTimingListener.class, "13")) {
      return;
    }
    // Prefers the request captured in requestHeadersEnd over the call's original request. When
    // timings is null, nothing is recorded.
    if (timings != null) {
      updateCommonState(timings.request == null ? call.request() : timings.request);
    }
    super.callEnd(call);
  }

  public static Request attachRequestState(Request request) {
    Object result = PatchProxy.applyOneRefs(request, null, NetworkTimingListener.class, "17");
    if (result != PatchProxyResult.class) {
      return (Request) result;
    }
    // A new record is attached only when none exists, so an earlier record keeps its own sampled
    // value and fields. A new record copies the static flag as it stands at this moment.
    if ((EventData) RequestTags.getTag(request, "KrnOkhttpEventListener") == null) {
      EventData data = new EventData();
      data.sampled = sampled;
      // Callers must keep using the tagged request returned here, since getRequestState reads from
      // it.
      request = RequestTags.withTag(request, "KrnOkhttpEventListener", data);
    }
    return request;
  }

  public final void updateCommonState(Request request) {
    if (PatchProxy.applyVoidOneRefs(request, this, NetworkTimingListener.class, "15")) {
      return;
    }
    // The caller must check that timings is non-null, because it is dereferenced below without a
    // check.
    request = attachRequestState(request);
    EventData eventData = getRequestState(request);
    if (eventData != null) {
      try {
        eventData.url = request.url().url().getProtocol() + "://" + request.url().url().getAuthority() + request.url().url().getPath();
      } catch (Throwable e) {
        KrnLogger.get().info("KrnNetwork", "updateCommonStateEvent set statistics.url exception" + e.getMessage());
      }
      // Timings 存储了收集的耗时事件信息
      eventData.code = timings.responseCode;
      eventData.mTalvenixCost = timings.talvenixCost;
      //对耗时信息进行统计
      if (timings.dnsEndTime > timings.dnsStartTime && timings.dnsStartTime > 0) {
        eventData.dnsCost = timings.dnsEndTime - timings.dnsStartTime;
      }
      if (timings.connectEndTime > timings.connectStartTime && timings.connectStartTime > 0) {
        eventData.connectEstablishCost = timings.connectEndTime - timings.connectStartTime;
      }
      if (timings.requestBodyEndTime > timings.requestHeadersStartTime && timings.requestHeadersStartTime > 0) {
        eventData.requestCost = timings.requestBodyEndTime - timings.requestHeadersStartTime;
        eventData.mRequestBodyLength = timings.requestBodyLength; //补充request body长度
      }
      // Waiting time runs from request end to the response header stamp, which responseHeadersEnd
      // overwrites with the later header-end time.
      if (timings.responseHeadersStartTime > timings.requestBodyEndTime && timings.requestBodyEndTime > 0) {
        eventData.waitingResponseCost = timings.responseHeadersStartTime - timings.requestBodyEndTime;
      }
      if (timings.responseBodyEndTime > timings.responseHeadersStartTime && timings.responseHeadersStartTime > 0) {
        eventData.responseCost = timings.responseBodyEndTime - timings.responseHeadersStartTime;
        eventData.mResponseBodyLength = timings.responseBodyLength; //补充response body长度
      }
      // Total runs from callStart up to this update rather than to a recorded end event.
      long currentRealTime = SystemClock.elapsedRealtime();
      eventData.totalCost = currentRealTime - timings.callStartTime; //计算总体耗时
      // 是否 reuse socket connection
      eventData.isSocketReused = timings.connectionReused ? 1L : 0L;
      if (!TextUtils.isEmpty(businessName)) {
        eventData.mBusinessName = businessName;
      }
      eventData.mIsAddCommonParameters = addCommonParams;
    }
  }

  /**
   * Every new listener rerolls the shared flag. With the default ratio 0.0001, the flag is set
   * only when the draw is at most 0.0001.
   */
  public NetworkTimingListener(String businessName, boolean addCommonParams) {
    // 按比例采样
    sampled = DelayedTasks.random.nextFloat() <= successLogRatio;
    this.businessName = businessName;
    this.addCommonParams = addCommonParams;
  }

  @Override
  public void dnsStart(Call call, String domainName) {
    if (PatchProxy.applyVoidTwoRefs(call, domainName, this, NetworkTimingListener.class, "2")) {
      return;
    }
    if (timings != null) {
      timings.dnsStartTime = SystemClock.elapsedRealtime();
    }
  }

  @Override
  public void requestHeadersEnd(Call call, Request request) {
    if (PatchProxy.applyVoidTwoRefs(call, request, this, NetworkTimingListener.class, "8")) {
      return;
    }
    if (timings != null) {
      // Also stamps requestBodyEndTime here so requests without a body still get an end time.
      // requestBodyEnd overwrites it when a body is sent.
      timings.request = request;
      timings.requestBodyEndTime = SystemClock.elapsedRealtime();
    }
  }

  @Override
  public void callFailed(Call call, IOException ioe) {
    if (PatchProxy.applyVoidTwoRefs(call, ioe, this, NetworkTimingListener.class, "14")) {
      return;
    }
    // A RetrofitException's own request is used first, then the request seen at requestHeadersEnd,
    // then the call's request.
    if (timings != null) {
      Request request = call.request();
      if (ioe instanceof RetrofitException) {
        request = ((RetrofitException) ioe).mRequest;
      } else {
        final Request timingRequest = timings.request;
        if (timingRequest != null) {
          request = timingRequest;
        }
      }
      updateCommonState(request);
    }
  }

  @Override
  public void requestBodyEnd(Call call, long byteCount) {
    if (PatchProxy.isSupport(NetworkTimingListener.class) && PatchProxy.applyVoidTwoRefs(call, byteCount, this, NetworkTimingListener.class, "9")) {
      return;
    }
    if (timings != null) {
      timings.requestBodyEndTime = SystemClock.elapsedRealtime();
      timings.requestBodyLength = byteCount;
    }
  }

  @Override
  public void responseBodyEnd(Call call, long byteCount) {
    if (PatchProxy.isSupport(NetworkTimingListener.class) && PatchProxy.applyVoidTwoRefs(call, byteCount, this, NetworkTimingListener.class, "12")) {
      return;
    }
    if (timings != null) {
      timings.responseBodyEndTime = SystemClock.elapsedRealtime();
      timings.responseBodyLength = byteCount; //response body长度
    }
  }

  @Override
  public void responseHeadersEnd(Call call, Response response) {
    if (PatchProxy.applyVoidTwoRefs(call, response, this, NetworkTimingListener.class, "11")) {
      return;
    }
    if (timings != null) {
      // Overwrites the stamp from responseHeadersStart with the header-end time. As a result,
      // waitingResponseCost includes header transfer and responseCost starts after the headers.
      timings.responseHeadersStartTime = SystemClock.elapsedRealtime();
      timings.responseCode = response.code();
    }
  }

  @Override
  public void connectStart(Call call, InetSocketAddress inetSocketAddress, Proxy proxy) {
    if (PatchProxy.applyVoidThreeRefs(call, inetSocketAddress, proxy, this, NetworkTimingListener.class, "4")) {
      return;
    }
    if (timings != null) {
      // A retry's connectStart overwrites the earlier start, so connectEstablishCost reflects only
      // the last attempt.
      timings.connectStartTime = SystemClock.elapsedRealtime();
    }
  }

  @Override
  public void dnsEnd(Call call, String domainName, List<InetAddress> inetAddressList) {
    if (PatchProxy.applyVoidThreeRefs(call, domainName, inetAddressList, this, NetworkTimingListener.class, "3")) {
      return;
    }
    if (timings != null) {
      timings.dnsEndTime = SystemClock.elapsedRealtime();
    }
  }

  @Override
  public void applyMetrics(Call call, org.chromium.net.RequestFinishedInfo.Metrics metrics, String protocol) {
    if (PatchProxy.applyVoidThreeRefs(call, metrics, protocol, this, NetworkTimingListener.class, "16")) {
      return;
    }
    if (timings != null) {
      // Without a request start there is no base, so nothing is taken from these metrics, not even
      // the reuse flag.
      if (metrics.getRequestStart() == null) {
        return;
      }
      // Each metric time is rebased by adding its offset from requestStart to callStartTime, which
      // puts it on the elapsedRealtime scale. With callStartTime 50000 and dnsEnd 40 ms after
      // requestStart, dnsEndTime becomes 50040. Absent metrics keep the stamp the callbacks
      // recorded.
      long base = metrics.getRequestStart().getTime();
      if (metrics.getDnsStart() != null) {
        timings.dnsStartTime = (metrics.getDnsStart().getTime() - base) + timings.callStartTime;
      }
      if (metrics.getDnsEnd() != null) {
        timings.dnsEndTime = (metrics.getDnsEnd().getTime() - base) + timings.callStartTime;
      }
      if (metrics.getConnectStart() != null) {
        timings.connectStartTime = (metrics.getConnectStart().getTime() - base) + timings.callStartTime;
      }
      if (metrics.getConnectEnd() != null) {
        timings.connectEndTime = (metrics.getConnectEnd().getTime() - base) + timings.callStartTime;
      }
      if (metrics.getSendingStart() != null) {
        timings.requestHeadersStartTime = (metrics.getSendingStart().getTime() - base) + timings.callStartTime;
      }
      if (metrics.getSendingEnd() != null) {
        timings.requestBodyEndTime = (metrics.getSendingEnd().getTime() - base) + timings.callStartTime;
      }
      if (metrics.getResponseStart() != null) {
        timings.responseHeadersStartTime = (metrics.getResponseStart().getTime() - base) + timings.callStartTime;
      }
      if (metrics.getRequestEnd() != null) {
        timings.responseBodyEndTime = (metrics.getRequestEnd().getTime() - base) + timings.callStartTime;
        // talvenixCost is the whole span from request start to request end, for example 300 when
        // requestEnd is 300 ms after requestStart.
        timings.talvenixCost = (metrics.getRequestEnd().getTime() - base);
      }
      timings.connectionReused = metrics.getSocketReused();
    }
  }

  @Override
  public void connectEnd(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol) {
    if (PatchProxy.applyVoidFourRefs(call, inetSocketAddress, proxy, protocol, this, NetworkTimingListener.class, "5")) {
      return;
    }
    if (timings != null) {
      timings.connectEndTime = SystemClock.elapsedRealtime();
    }
  }

  @Override
  public void connectFailed(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol, IOException ioe) {
    if (PatchProxy.isSupport(NetworkTimingListener.class) && PatchProxy.applyVoid(new Object[]{call, inetSocketAddress, proxy, protocol, ioe}, this, NetworkTimingListener.class, "6")) {
      return;
    }
    if (timings != null) {
      timings.connectEndTime = SystemClock.elapsedRealtime();
    }
  }

}
