/*
 * HTTP-header-driven cache policy with cache type "proxy". The constructor parses the request's
 * Cache-Control, and applyResponse later records the response's Expires, Date and Cache-Control
 * before the base class takes over. isCacheable combines both with a remote config switch, and
 * getFreshnessLifetime turns the response headers into a lifetime clamped to 30..7200.
 */
package webview.cache;

import app.hybrid.OfflineResponse;
import app.hybrid.ResourceRequest;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import config.ConfigProvider;
import app.core.AppContext;
import channel.ChannelMatcher;

import java.util.Date;
import java.util.Iterator;
import java.util.Map;

import okhttp3.CacheControl;
import okhttp3.Headers;
import okhttp3.internal.http.HttpDate;

public final class ProxyCacheStrategy extends OfflineResourceBase {
  /**
   * These four values start at -1, and setAgeOverride replaces old.
   */
  public long old = -1;
  public long minFresh = -1;
  public long maxStale = -1;
  public long recv = -1;
  /**
   * Parsed in the constructor and never null, since CacheControl.parse always returns an object.
   */
  public CacheControl requestCacheControl;
  /**
   * expires, date and responseCacheControl stay null until applyResponse sees the matching
   * headers. HttpDate.parse yields null for an unparsable date.
   */
  public Date expires;
  public Date date;
  public CacheControl responseCacheControl;

  public final void setAgeOverride(long value) {
    old = value;
  }

  @Override
  public long getFreshnessLifetime() {
    Object result = PatchProxy.apply(null, this, ProxyCacheStrategy.class, "4");
    if (result != PatchProxyResult.class) {
      return ((Number) result).longValue();
    }
    // The response Date is the base time; without one, startTime is used.
    long now = date != null ? date.getTime() : startTime;
    if (expires != null) {
      // Expires wins over Cache-Control, and the difference is clamped to the range 30 to 7200.
      return kotlin.ranges.RangesKt.coerceIn(expires.getTime() - now, 30, 60 * 120);
    }
    if (responseCacheControl != null) {
      // s-maxage is checked before max-age, and each gives -1 when absent, so only a positive
      // value counts. For example, max-age=600 gives 600, max-age=10 gives 30 and max-age=86400
      // gives 7200.
      if (responseCacheControl.sMaxAgeSeconds() > 0) {

        return kotlin.ranges.RangesKt.coerceIn((long) responseCacheControl.sMaxAgeSeconds(), 30, 60 * 120);

      } else if (responseCacheControl.maxAgeSeconds() > 0) {
        return kotlin.ranges.RangesKt.coerceIn((long) responseCacheControl.maxAgeSeconds(), 30, 60 * 120);
      }
    }
    // With no usable header, the result is the floor of 30.
    return 30;
  }

  @Override
  public OfflineResourceBase applyResponse(OfflineResponse response) {
    Object result = PatchProxy.applyOneRefs(response, this, ProxyCacheStrategy.class, "1");
    if (result != PatchProxyResult.class) {
      return (OfflineResourceBase) result;
    }
    Map<String, String> headers = response.getResponseHeaders();
    if (headers != null) {
      // get expires date from header of response
      Iterator iterator = headers.entrySet().iterator();

      // Every header is scanned, so a later matching key overwrites an earlier one.
      while (iterator.hasNext()) {
        Map.Entry entry = (Map.Entry) iterator.next();
        if (ChannelMatcher.matches((String) entry.getKey(), "expires")) {
          expires = HttpDate.parse((String) entry.getValue());
        }
        if (ChannelMatcher.matches((String) entry.getKey(), "date")) {
          date = HttpDate.parse((String) entry.getValue());
        }
      }
    }

    // get cache control  from header of response
    Map<String, String> responseHeaders = response.getResponseHeaders();
    if (responseHeaders != null) {
      responseCacheControl = CacheControl.parse(Headers.of(responseHeaders));
    }

    return super.applyResponse(response);
  }

  @Override
  public String getCacheType() {
    return "proxy";
  }

  @Override
  public boolean isCacheable(boolean fallback) {
    if (PatchProxy.isSupport(ProxyCacheStrategy.class)) {
      Object result = PatchProxy.applyOneRefs(fallback, this, ProxyCacheStrategy.class, "2");
      if (result != PatchProxyResult.class) {
        return (Boolean) result;
      }
    }
    // Request directives veto caching first: no-cache, max-age=0 or s-maxage=0 each return false
    // before the config or the response is consulted.
    if (requestCacheControl.noCache()) {
      return false;
    } else if (requestCacheControl.maxAgeSeconds() == 0 || requestCacheControl.sMaxAgeSeconds() == 0) {
      return false;
    } else {
      Object result = PatchProxy.apply(null, this, ProxyCacheStrategy.class, "3");
      boolean useDefault;
      if (result != PatchProxyResult.class) {
        useDefault = (Boolean) result;
      } else {
        ConfigProvider config = AppContext.INSTANCE.getConfigProvider();
        // default-argument call: the first optional parameter is left to its default (mask 1)
        useDefault = config != null
                ? config.getBoolean(null, "yoda_cache_control_default", true)
                : true;
      }
      // With the switch on, which is the default and also applies when no ConfigProvider exists,
      // the response headers are ignored.
      if (useDefault) {
        return true;
      }


      CacheControl cacheControl = responseCacheControl;
      if (cacheControl != null) {
        if (cacheControl.noStore() || cacheControl.noCache() || cacheControl.maxAgeSeconds() == 0 || cacheControl.sMaxAgeSeconds() == 0) {
          return false;
        } else if (cacheControl.maxAgeSeconds() < 0 && cacheControl.sMaxAgeSeconds() < 0 || fallback) {
          if (fallback) {
            return true;
          }
        } else {
          return true;
        }
        return false;
      } else {
        // When no response headers have been parsed yet, the caller's fallback flag decides.
        return fallback;
      }
    }
  }

  public ProxyCacheStrategy(ResourceRequest request, String url, int type) {
    super(request, url, type , 0L);
    // requestHeaders is read after super() has run.
    requestCacheControl = CacheControl.parse(Headers.of(requestHeaders));
  }
}
