/*
 * Turns image-load status events into JSON metrics reports and sends them to the SDK metrics
 * logger. onImageLoadStatusUpdated maps each event code to a report status and calls
 * collectMetrics. collectMetrics picks a request and computes a sample ratio. It then fills the
 * ImageMetricsReport held in stats from the callback's image, view size, timings, network, decode
 * and cache data, and logs the result. Every call writes into that one stats object, and nothing
 * here resets it, so values from an earlier event can remain. Visibility events are ignored.
 */
package image.metrics;

import android.graphics.Bitmap;

import com.facebook.imagepipeline.animated.base.AnimatedImage;
import app.misc.RandomSampler;

import com.facebook.common.time.AwakeTimeSinceBootClock;
import com.facebook.imagepipeline.request.ImageRequest;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.image.callercontext.ImageCallerContext;
import com.velbeno.image.common.log.Log;

import com.facebook.imagepipeline.image.CloseableAnimatedImage;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.image.CloseableStaticBitmap;
import imageperf.EndCallback;
import imageperf.ImagePerfListener;
import imageperf.ImagePerfStatus;
import imagesdk.ImageSdk;
import imagesdk.ImageSdkConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * A collector for display metrics of Fresco.<br/>
 */
public class DisplayMetricsCollector implements ImagePerfListener {

  public final ImageMetricsReport stats;

  public static final ImageSdkConfig.MetricsLogger logger;

  public DisplayMetricsCollector() {
    stats = new ImageMetricsReport();
  }

  static {
    logger = ImageSdk.getMetricsLogger();
  }

  @Override
  public void onImageLoadStatusUpdated(EndCallback callback, int event) {
    // If PatchProxy supports this class and its call returns true, the event is not handled;
    // collectMetrics makes the same early-return check.
    if (PatchProxy.isSupport(DisplayMetricsCollector.class) && PatchProxy.applyVoidTwoRefs(callback, Integer.valueOf(event), this, DisplayMetricsCollector.class, "1")) {
      return;
    }
    // Statuses 0-2 produce no report; 6 is reported like 3.
    switch (event) {
      case 0:
      case 1:
      case 2:
        break;
      case 3:
      case 6:
        collectMetrics(callback, 3);
        break;
      case 4:
        collectMetrics(callback, 4);
        break;
      case 5:
        collectMetrics(callback, 5);
        break;
      default:
        Log.warn("DisplayMetricsCollector", "Unexpected status : " + event + " occurred in method onImageLoadStatusUpdated.");
    }
  }

  @Override
  public void onImageVisibilityUpdated(EndCallback callback, int event) {
  }

  /**
   * status is 3, 4 or 5 as chosen by onImageLoadStatusUpdated, and it decides sampling, which
   * timing field is filled and how the report is logged.
   */
  public final void collectMetrics(EndCallback callback, int status) {
    if (PatchProxy.isSupport(DisplayMetricsCollector.class) && PatchProxy.applyVoidTwoRefs(callback, Integer.valueOf(status), this, DisplayMetricsCollector.class, "2")) {
      return;
    }
    if (callback.ignored) {
      return;
    }

    Object callerContext = callback.getCallerContext();
    ImageRequest request = null;
    // The request used to check the URI is the first non-null one in this order: main, low-res,
    // first element of the requests array, thumbnail.
    if (callback.getMainRequest() != null) {
      request = callback.getMainRequest();
    } else if (callback.getLowResRequest() != null) {
      request = callback.getLowResRequest();
    } else if (callback.getRequests() != null && callback.getRequests().length > 0) {
      request = callback.getRequests()[0];
    } else if (callback.getThumbnailRequest() != null) {
      request = callback.getThumbnailRequest();
    }

    // Without a request, or without a URI that has a scheme, nothing is reported; the warning
    // names the caller class only for an ImageCallerContext whose class name is non-empty.
    if (request == null || request.getSourceUri() == null || request.getSourceUri().getScheme() == null) {
      String message = "Url is invalid!!! ";
      if (callerContext instanceof ImageCallerContext) {
        ImageCallerContext imageCallerContext = (ImageCallerContext) callerContext;
        if (!imageCallerContext.getCallerClassName().isEmpty()) {
          message = "Url is invalid!!! and caller class name is: " + imageCallerContext.getCallerClassName();
        }
      }
      Log.warn("DisplayMetricsCollector", message);
      return;
    }

    // The ratio is stored before sampling, so it is always serialized; status 3 reports are
    // dropped here unless RandomSampler accepts the ratio, while other statuses are sampled only
    // when sent.
    stats.options.ratio = (float) ImageRequestLogger.computeRatio(status, request.getSourceUri(), callerContext);
    if (status == 3 && !RandomSampler.sample(stats.options.ratio)) {
      return;
    }

    if (PatchProxy.isSupport(DisplayMetricsCollector.class) && PatchProxy.applyVoidTwoRefs(callback, Integer.valueOf(status), this, DisplayMetricsCollector.class, "3")) {
      return;
    }

    // Unless PatchProxy's call returns true, this fills decode width, height and bitmap type from
    // the image; a static bitmap counts as one frame, and an animated image is reported as
    // ARGB_8888 with its animation's frame count.
    if (!PatchProxy.applyVoidOneRefs(callback, this, DisplayMetricsCollector.class, "6")) {
      ImageInfo image = callback.image;
      if (image != null) {
        ImageRequestLogger.addExtras(stats, image.getExtras());
        if (image instanceof com.facebook.imagepipeline.image.CloseableImage) {
          ImageInfo imageInfo = (com.facebook.imagepipeline.image.CloseableImage) image;

          stats.decode.width = imageInfo.getWidth();
          stats.decode.height = imageInfo.getHeight();

          if (imageInfo instanceof CloseableStaticBitmap) {
            stats.meta.frameCount = 1;
            Bitmap bitmap = ((CloseableStaticBitmap) imageInfo).getUnderlyingBitmap();
            if (bitmap != null && bitmap.getConfig() != null) {
              stats.decode.bitmapType = bitmap.getConfig().toString();
            }
          } else if (imageInfo instanceof CloseableAnimatedImage) {
            CloseableAnimatedImage animableImage = (CloseableAnimatedImage) imageInfo;
            stats.decode.bitmapType = Bitmap.Config.ARGB_8888.name();
            AnimatedImage anim = animableImage.getImage();
            if (anim != null) {
              stats.meta.frameCount = anim.getFrameCount();
            }

          } else {
            Log.warn("DisplayMetricsCollector", "Unknown image type.");
          }
        }
      }
    }

    ImageRequestLogger.fillImageInfo(stats, status, callback.extraInfo);
    ImageRequestLogger.fillBaseInfo(stats);

    // Ids are added only with debug logging on, and extraMessage is not cleared here, so they stay
    // in later reports from this collector.
    if (ImageSdk.isDebugLoggingEnabled() && callback.getControllerId() != null) {
      stats.extraMessage.addProperty("controller_id", callback.getControllerId());
    }
    if (ImageSdk.isDebugLoggingEnabled() && callback.getRequestId() != null) {
      stats.extraMessage.addProperty("request_id", callback.getRequestId());
    }

    if (!PatchProxy.applyVoidOneRefs(callback, this, DisplayMetricsCollector.class, "4")) {

      // Each request URI is wrapped in double quotes because OptionsInfo.toJson parses every entry
      // back as JSON text.
      ImageRequest request1 = callback.getLowResRequest();
      if (request1 != null) {
        stats.options.url = request1.getSourceUri().toString();
      } else {
        ImageRequest[] requests = callback.getRequests();
        if (requests != null) {
          List<String> urlList = new ArrayList<>();
          for (ImageRequest request2 : requests) {
            urlList.add("\"" + request2.getSourceUri().toString() + "\"");
          }
          stats.options.urls = urlList.toArray(new String[0]);
        }
      }

      stats.options.viewExists = true;
      stats.options.viewWidth = callback.viewWidth;
      stats.options.viewHeight = callback.viewHeight;

      // Width and height each fall back to getViewSize on their own when zero or negative; for
      // example, viewWidth 0 with a view size of 200 by 100 gives 200.
      if (stats.options.viewWidth <= 0 && callback.getViewSize() != null) {
        stats.options.viewWidth = callback.getViewSize().width;
      }
      if (stats.options.viewHeight <= 0 && callback.getViewSize() != null) {
        stats.options.viewHeight = callback.getViewSize().height;
      }
    }

    if (status == 3) {
      stats.stat.firstScreen = callback.showTime - callback.getCreateTime();
    } else if (status == 4) {
      // If PatchProxy gives no result: when stat.status equals load status name 3, the duration is
      // the time since creation; otherwise it is 0 when callback.state is 5 or 6, -1 when either
      // request mark is -1, or else end minus start (start 100 and end 350 give 250).
      Object patchResult = PatchProxy.applyOneRefs(callback, this, DisplayMetricsCollector.class, "5");
      stats.stat.stayDuration = patchResult != PatchProxyResult.class ? ((Number) patchResult).longValue() : (!stats.stat.status.equals(ImagePerfStatus.loadStatusName(3)) ? ((callback.state == 5) || (callback.state == 6) ? 0L : (callback.getRequestStart() == -1L || callback.getRequestEnd() == -1L) ? -1L : (callback.getRequestEnd() - callback.getRequestStart())) : AwakeTimeSinceBootClock.get().now() - callback.getCreateTime());
    }

    if (!PatchProxy.applyVoidOneRefs(callback, this, DisplayMetricsCollector.class, "7")) {
      stats.network.retryCount = callback.retryCount;
      // A retryCount above -1 means the network cost is end minus start, or -1 if either mark is
      // -1; otherwise network status becomes name 3, which makes NetworkInfo2.toJson drop the
      // network section.
      if (stats.network.retryCount > -1) {
        stats.network.cost = (callback.getNetworkStart() == -1L || callback.getNetworkEnd() == -1L) ? -1L : (callback.getNetworkEnd() - callback.getNetworkStart());
        if (callback.httpStatistics == null) {
          Log.warn("DisplayMetricsCollector", "Image download started, but no network info could be reached!!!");
        } else {
          ImageRequestLogger.fillNetworkInfo(callback.httpStatistics, stats);

          // A network status still at name 0 after filling becomes name 3 unless the callback
          // status is 2.
          if (callback.getStatus() != 2 && stats.network.status.equals(ImagePerfStatus.networkStatusName(0))) {
            stats.network.status = ImagePerfStatus.networkStatusName(3);
          }
        }
      } else {
        stats.network.status = ImagePerfStatus.networkStatusName(3);
      }
    }

    int decodeStatus = callback.decodeStatus;
    // A decode start of -1 gives cost 0 and decode status name 3, which DecodeInfo.toJson omits,
    // and passes 3 on to computeDataSource; otherwise an unset status of -1 becomes 1 when the
    // load status equals name 4.
    if (callback.getDecodeStart() == -1L) {
      stats.decode.cost = 0L;
      stats.decode.status = ImagePerfStatus.decodeStatusName(3);
      decodeStatus = 3;
    } else {
      stats.decode.cost = (callback.getDecodeEnd() == -1L || callback.getDecodeStart() == -1L) ? -1L : (callback.getDecodeEnd() - callback.getDecodeStart());
      if (decodeStatus == -1) {
        if (stats.stat.status.equals(ImagePerfStatus.loadStatusName(4))) {
          decodeStatus = 1;
        }
      }
      stats.decode.status = ImagePerfStatus.decodeStatusName(decodeStatus);
    }

    // For callback status 5 or 6, a cost of -1 is reported as 0; other statuses keep -1.
    if (callback.getStatus() == 5 || callback.getStatus() == 6) {
      stats.cache.cost = (callback.getCost() == -1L) ? 0L : callback.getCost();
    } else {
      stats.cache.cost = callback.getCost();
    }

    stats.stat.dataSource = ImageRequestLogger.computeDataSource(callback.getStatus(), decodeStatus, stats.stat.status, stats.network.status);
    Object callerObject = callback.getCallerContext();
    if (callerObject instanceof ImageCallerContext) {
      ImageRequestLogger.fillCallerContext((ImageCallerContext) callerObject, stats);
    }

    ImageRequestLogger.addSummary(stats);
    // Status 3 reports were sampled above and are sent directly; the others are always logged
    // locally and sent only if a fresh sampling call accepts the ratio.
    if (status == 3) {
      logger.log(stats.toString());
    } else {
      Log.info("DisplayMetricsCollector", stats.toString());
      if (RandomSampler.sample(stats.options.ratio)) {
        logger.log(stats.toString());
      }
    }
  }
}
