/*
 * Holds one image-load metrics report as groups of public mutable fields and renders it as a JSON
 * string. Most fields start at a value that means unset, usually -1 or an empty string, and most
 * toJson methods leave such values out. DecodeInfo and NetworkInfo2 return null when their status
 * equals status name 3. BitmapInfo and BizInfo return null when nothing is set. toString omits any
 * section that comes back null. The config section comes from one shared ConfigInfo built from
 * ImageSdk and the Fresco pipeline.
 */
package image.metrics;

import android.graphics.Bitmap;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.google.gson.Gson;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import androidx.annotation.NonNull;
import imageperf.ImagePerfStatus;
import imagesdk.ImageSdk;
import imagesdk.ImageSdkConfig;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.facebook.imagepipeline.core.ImagePipelineConfigInterface;

public class ImageMetricsReport {

  /**
   * Built once for all reports. Building it reads the Fresco image pipeline config, so the
   * pipeline must be available when this class is first used.
   */
  public static final ConfigInfo defaultConfig = ConfigInfo.INSTANCE;

  /**
   * Free-form properties; written as extra_message only when at least one is present.
   */
  @NonNull
  public JsonObject extraMessage = new JsonObject();

  public final OptionsInfo options;
  public final BitmapInfo meta;
  public final StatInfo stat;
  public final CacheInfo cache;
  public final BizInfo bsInfo;
  public final NetworkInfo2 network;
  public final DecodeInfo decode;
  public final SystemProfile sysProf;

  public ImageMetricsReport() {
    this.options = new OptionsInfo();
    this.meta = new BitmapInfo();
    this.stat = new StatInfo();
    this.cache = new CacheInfo();
    this.network = new NetworkInfo2();
    this.decode = new DecodeInfo();
    this.bsInfo = new BizInfo();
    this.sysProf = new SystemProfile();
  }

  @Override
  @NonNull
  public String toString() {
    // If PatchProxy returns anything other than PatchProxyResult.class, that value is returned in
    // place of the built JSON; every toJson below makes the same check.
    Object v = PatchProxy.apply(null, this, ImageMetricsReport.class, "1");
    if (v != PatchProxyResult.class) {
      return (String) v;
    }
    JsonObject message = new JsonObject();
    message.addProperty("sdk_ver", "4.9.9.3");
    message.add("config", defaultConfig.toJson());
    message.add("options", options.toJson());
    // A null from toJson means the section is omitted; each optional toJson is called twice, once
    // to test and once to add, so it builds its object twice.
    if (meta.toJson() != null) {
      message.add("meta", meta.toJson());
    }
    message.add("stat", stat.toJson());
    message.add("cache", cache.toJson());
    if (network.toJson() != null) {
      message.add("network", network.toJson());
    }
    if (decode.toJson() != null) {
      message.add("decode", decode.toJson());
    }
    if (bsInfo.toJson() != null) {
      message.add("bs_info", bsInfo.toJson());
    }
    message.add("sys_prof", sysProf.toJson());
    if (extraMessage.size() > 0) {
      message.add("extra_message", extraMessage);
    }
    return message.toString();
  }

  public static class ConfigInfo {

    public static final ConfigInfo INSTANCE = new ConfigInfo();

    public final int maxRetryCount;
    public final long maxDecodedMemCacheSize;
    public final long maxEncodedMemCacheSize;
    public final long maxDiskCacheSize;
    public String bitmapType;

    /**
     * maxRetryCount falls back to 2 when ImageSdk.config is null; the disk limit adds the main and
     * small-image default limits, so 40 and 10 give 50.
     */
    public ConfigInfo() {
      ImageSdkConfig imageSetting = ImageSdk.config;
      maxRetryCount = imageSetting != null ? imageSetting.maxRetryCount : 2;
      // Empty unless RGB_565 is preferred, and the empty value keeps bitmap_type out of the JSON.
      bitmapType = ImageSdk.isRgb565Preferred() ? Bitmap.Config.RGB_565.toString() : "";
      ImagePipelineConfigInterface pipelineConfig = Fresco.getImagePipeline().getConfig();
      maxDecodedMemCacheSize = pipelineConfig.getBitmapMemoryCacheParamsSupplier().get().maxCacheSize;
      maxEncodedMemCacheSize = pipelineConfig.getEncodedMemoryCacheParamsSupplier().get().maxCacheSize;
      maxDiskCacheSize = pipelineConfig.getMainDiskCacheConfig().getDefaultSizeLimit() + pipelineConfig.getSmallImageDiskCacheConfig().getDefaultSizeLimit();
    }

    private JsonObject toJson() {
      Object v = PatchProxy.apply(null, this, ConfigInfo.class, "1");
      if (v != PatchProxyResult.class) {
        return (JsonObject) v;
      }
      JsonObject message = new JsonObject();
      message.addProperty("max_retry_count", maxRetryCount);
      if (!bitmapType.isEmpty()) {
        message.addProperty("bitmap_type", bitmapType);
      }
      message.addProperty("max_decoded_mem_cache_size", maxDecodedMemCacheSize);
      message.addProperty("max_encoded_mem_cache_size", maxEncodedMemCacheSize);
      message.addProperty("max_disk_cache_size", maxDiskCacheSize);
      return message;
    }
  }

  public static class OptionsInfo {

    public float ratio;
    public String url = "";
    /**
     * Each entry is parsed as JSON text, which is why the collector quotes every URL; an entry
     * that fails to parse is skipped after its stack trace is printed.
     */
    public String[] urls;
    public boolean viewExists;
    public int viewWidth;
    public int viewHeight;

    public OptionsInfo() {
      ratio = 0.0F;
      url = "";
      // view_width and view_height are written only while viewExists is true, and they default to
      // -1.
      viewExists = true;
      viewWidth = -1;
      viewHeight = -1;
    }

    public JsonObject toJson() {
      Object v = PatchProxy.apply(null, this, OptionsInfo.class, "1");
      if (v != PatchProxyResult.class) {
        return (JsonObject) v;
      }
      JsonObject message = new JsonObject();
      message.addProperty("ratio", ratio);
      if (!url.isEmpty()) {
        message.addProperty("url", url);
      }
      if (urls != null) {
        JsonArray urlArray = new JsonArray();
        for (String url : urls) {
          try {
            urlArray.add(new com.google.gson.JsonParser().parse(url));
          } catch (Exception e) {
            e.printStackTrace();
          }
        }
        message.add("urls", urlArray);
      }
      message.addProperty("view_exists", viewExists);
      if (viewExists) {
        message.addProperty("view_width", viewWidth);
        message.addProperty("view_height", viewHeight);
      }
      return message;
    }
  }

  public static class StatInfo {

    /**
     * first_screen and stay_duration are written only above -1, so their defaults and a -1
     * duration from missing request marks are left out.
     */
    public String status;
    public String errorMessage;
    public String dataSource;
    public long firstScreen;
    public long stayDuration;

    public StatInfo() {
      status = "unknown";
      errorMessage = "";
      dataSource = "unknown";
      firstScreen = -1L;
      stayDuration = -1L;
    }

    public JsonObject toJson() {
      Object v = PatchProxy.apply(null, this, StatInfo.class, "1");
      if (v != PatchProxyResult.class) {
        return (JsonObject) v;
      }
      JsonObject message = new JsonObject();
      message.addProperty("status", status);
      if (!errorMessage.isEmpty()) {
        message.addProperty("error_message", errorMessage);
      }
      message.addProperty("data_source", dataSource);
      if (firstScreen > -1L) {
        message.addProperty("first_screen", firstScreen);
      }
      if (stayDuration > -1L) {
        message.addProperty("stay_duration", stayDuration);
      }
      return message;
    }
  }

  public static class CacheInfo {

    /**
     * Unlike the other groups, every cache field is written, including -1 defaults.
     */
    public long cost;
    public int decodedMemCachedCount;
    public int decodedMemCachedSize;
    public int encodedMemCachedCount;
    public int encodedMemCachedSize;
    public long diskCachedCount;
    public long diskCachedSize;

    public CacheInfo() {
      cost = -1L;
      decodedMemCachedCount = -1;
      decodedMemCachedSize = -1;
      encodedMemCachedCount = -1;
      encodedMemCachedSize = -1;
      diskCachedCount = -1L;
      diskCachedSize = -1L;
    }

    public JsonObject toJson() {
      Object v = PatchProxy.apply(null, this, CacheInfo.class, "1");
      if (v != PatchProxyResult.class) {
        return (JsonObject) v;
      }
      JsonObject message = new JsonObject();
      message.addProperty("cost", cost);
      message.addProperty("decoded_mem_cached_count", decodedMemCachedCount);
      message.addProperty("decoded_mem_cached_size", decodedMemCachedSize);
      message.addProperty("encoded_mem_cached_count", encodedMemCachedCount);
      message.addProperty("encoded_mem_cached_size", encodedMemCachedSize);
      message.addProperty("disk_cached_count", diskCachedCount);
      message.addProperty("disk_cached_size", diskCachedSize);
      return message;
    }
  }

  public static class NetworkInfo2 {

    public String status;
    public String errorMessage;
    public long cost;
    public int retryCount;
    public String url;
    public String host;
    public String serverIp;
    public int httpCode;
    public RequestInfo[] requests;

    public NetworkInfo2() {
      status = "unknown";
      errorMessage = "";
      cost = -1L;
      retryCount = -1;
      url = "";
      host = "";
      serverIp = "";
      httpCode = -1;
    }

    public JsonObject toJson() {
      Object v = PatchProxy.apply(null, this, NetworkInfo2.class, "1");
      if (v != PatchProxyResult.class) {
        return (JsonObject) v;
      }
      // The collector sets status name 3 when retryCount is -1 or lower, or when status 0 remains
      // after network info is filled; the whole network section is then dropped.
      if (status.equals(ImagePerfStatus.networkStatusName(3))) {
        return null;
      }
      JsonObject message = new JsonObject();
      message.addProperty("status", status);
      if (!errorMessage.isEmpty()) {
        message.addProperty("error_message", errorMessage);
      }
      message.addProperty("cost", cost);
      message.addProperty("retry_count", retryCount);
      message.addProperty("url", url);
      if (!host.isEmpty()) {
        message.addProperty("host", host);
      }
      if (!serverIp.isEmpty()) {
        message.addProperty("server_ip", serverIp);
      }
      // http_code is written only above -1, and host and server_ip only when non-empty, while url
      // is written even when empty.
      if (httpCode > -1) {
        message.addProperty("http_code", httpCode);
      }
      if (requests != null) {
        JsonArray requestArr = new JsonArray();
        // An entry whose toJson throws, including a null entry, is skipped after its stack trace
        // is printed, and the rest are still added.
        for (RequestInfo requestInfo : requests) {
          try {
            requestArr.add(requestInfo.toJson());
          } catch (Exception e) {
            e.printStackTrace();
          }
        }
        message.add("requests", requestArr);
      }
      return message;
    }

    public static class RequestInfo {
      public String status;
      public String errorMessage;
      public String url;
      public String serverIp;
      public String protocol;
      public int httpCode;
      public long receivedBytes;
      public long cost;
      public long dnsCost;
      public long connectCost;
      public long waitingResponseCost;
      public long responseCost;

      public RequestInfo() {
        this.status = "unknown";
        this.errorMessage = "";
        this.url = "";
        this.serverIp = "";
        this.protocol = "";
        // httpCode starts at 0 rather than -1 and is always written, as are every cost and the
        // byte count even at -1.
        this.httpCode = 0;
        this.receivedBytes = -1L;
        this.cost = -1L;
        this.dnsCost = -1L;
        this.connectCost = -1L;
        this.waitingResponseCost = -1L;
        this.responseCost = -1L;
      }

      @NonNull
      public JsonObject toJson() {
        Object v = PatchProxy.apply(null, this, RequestInfo.class, "1");
        if (v != PatchProxyResult.class) {
          return (JsonObject) v;
        }
        JsonObject message = new JsonObject();
        message.addProperty("status", status);
        if (!errorMessage.isEmpty()) {
          message.addProperty("error_message", errorMessage);
        }
        message.addProperty("url", url);
        if (!serverIp.isEmpty()) {
          message.addProperty("server_ip", serverIp);
        }
        if (!protocol.isEmpty()) {
          message.addProperty("protocol", protocol);
        }
        message.addProperty("http_code", httpCode);
        message.addProperty("received_bytes", receivedBytes);
        message.addProperty("cost", cost);
        message.addProperty("dns_cost", dnsCost);
        message.addProperty("connect_cost", connectCost);
        message.addProperty("waiting_response_cost", waitingResponseCost);
        message.addProperty("response_cost", responseCost);
        return message;
      }
    }
  }

  public static class DecodeInfo {
    public String status;
    public long cost;
    public int width;
    public int height;
    public String bitmapType;

    public DecodeInfo() {
      this.status = "unknown";
      this.cost = -1L;
      this.width = -1;
      this.height = -1;
      this.bitmapType = "";
    }

    public JsonObject toJson() {
      Object v = PatchProxy.apply(null, this, DecodeInfo.class, "1");
      if (v != PatchProxyResult.class) {
        return (JsonObject) v;
      }
      // Status name 3 is set by the collector when decoding never started, so such a report has no
      // decode section.
      if (status.equals(ImagePerfStatus.decodeStatusName(3))) {
        return null;
      }
      JsonObject message = new JsonObject();
      message.addProperty("status", status);
      message.addProperty("cost", cost);
      if (width > -1) {
        message.addProperty("width", width);
      }
      if (height > -1) {
        message.addProperty("height", height);
      }
      if (!bitmapType.isEmpty()) {
        message.addProperty("bitmap_type", bitmapType);
      }
      return message;
    }
  }

  public static class BitmapInfo {
    public String format;
    public int size;
    public int width;
    public int height;
    public int frameCount;

    public BitmapInfo() {
      this.format = "";
      this.size = -1;
      this.width = -1;
      this.height = -1;
      this.frameCount = -1;
    }

    public JsonObject toJson() {
      Object v = PatchProxy.apply(null, this, BitmapInfo.class, "1");
      if (v != PatchProxyResult.class) {
        return (JsonObject) v;
      }
      JsonObject message = new JsonObject();
      if (!format.isEmpty()) {
        message.addProperty("format", format);
      }
      if (size > -1) {
        message.addProperty("size", size);
      }
      if (width > -1) {
        message.addProperty("width", width);
      }
      if (height > -1) {
        message.addProperty("height", height);
      }
      if (frameCount > -1) {
        message.addProperty("frame_count", frameCount);
      }
      // Returns null only when no field was set; the frame count of 1 that the collector sets for
      // a static bitmap is enough to include meta.
      if (message.size() > 0) {
        return message;
      }
      return null;
    }
  }

  public static class SystemProfile {
    public boolean inBackground;
    public float memUsage;

    public SystemProfile() {
      this.inBackground = false;
      // Both fields are always written, so the -1 default appears in the JSON when no usage was
      // set.
      this.memUsage = -1.0f;
    }

    public JsonObject toJson() {
      Object v = PatchProxy.apply(null, this, SystemProfile.class, "1");
      if (v != PatchProxyResult.class) {
        return (JsonObject) v;
      }
      JsonObject message = new JsonObject();
      message.addProperty("in_background", inBackground);
      message.addProperty("mem_usage", memUsage);
      return message;
    }
  }

  public static class BizInfo {
    public String bizFt;
    public String bizExtra;
    public String bizType;
    public String scene;

    public BizInfo() {
      this.bizFt = "";
      this.bizExtra = "";
      this.bizType = "";
      this.scene = "";
    }

    public JsonObject toJson() {
      Object v = PatchProxy.apply(null, this, BizInfo.class, "1");
      if (v != PatchProxyResult.class) {
        return (JsonObject) v;
      }
      JsonObject message = new JsonObject();
      if (!bizFt.isEmpty()) {
        message.addProperty("biz_ft", bizFt);
      }
      if (!bizExtra.isEmpty()) {
        // bizExtra is parsed into a JSON object; if parsing throws, biz_extra is left out and the
        // stack trace is printed.
        try {
          message.add("biz_extra", new Gson().fromJson(bizExtra, JsonObject.class));
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
      if (!bizType.isEmpty()) {
        message.addProperty("biz_type", bizType);
      }
      if (!scene.isEmpty()) {
        message.addProperty("scene", scene);
      }
      // All four fields empty, or only an unparsable bizExtra, gives null, so toString leaves out
      // bs_info.
      if (message.size() > 0) {
        return message;
      }
      return null;
    }
  }
}
