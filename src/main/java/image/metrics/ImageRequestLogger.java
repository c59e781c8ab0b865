package image.metrics;

import android.net.Uri;

import com.velbeno.image.callercontext.ImageCallerContext;

import java.util.Map;

import app.misc.AppLifecycle;
import imageperf.ImagePerfStatus;

/** Fills an image load report's sections from what the load left behind. */
public final class ImageRequestLogger {

    /** Share of successful network loads reported. */
    public static final float SUCCESS_RATIO = 0.05f;
    /** Share of successful local (file, asset, resource) loads reported. */
    public static final float LOCAL_SUCCESS_RATIO = 0.01f;
    /** Share of canceled loads reported. */
    public static final float CANCEL_RATIO = 0.1f;

    private ImageRequestLogger() {
    }

    /**
     * The share of loads like this one that are reported: the caller's own ratio when it sets one;
     * otherwise every failure, a tenth of the cancellations and a small share of the successes.
     */
    public static double computeRatio(int status, Uri uri, Object callerContext) {
        if (callerContext instanceof ImageCallerContext && ((ImageCallerContext) callerContext).sampleRatio >= 0) {
            return ((ImageCallerContext) callerContext).sampleRatio;
        }
        if (status == 5) {
            return 1.0;
        }
        if (status == 4) {
            return CANCEL_RATIO;
        }
        String scheme = uri.getScheme();
        return "http".equals(scheme) || "https".equals(scheme) ? SUCCESS_RATIO : LOCAL_SUCCESS_RATIO;
    }

    /** The encoded image's facts that the pipeline kept with the image. */
    public static void addExtras(ImageMetricsReport report, Map<String, Object> extras) {
        if (extras == null) {
            return;
        }
        Object format = extras.get("image_format");
        if (format != null) {
            report.meta.format = String.valueOf(format);
        }
        report.meta.size = intExtra(extras, "encoded_size", report.meta.size);
        report.meta.width = intExtra(extras, "encoded_width", report.meta.width);
        report.meta.height = intExtra(extras, "encoded_height", report.meta.height);
    }

    private static int intExtra(Map<String, Object> extras, String key, int fallback) {
        Object value = extras.get(key);
        return value instanceof Number ? ((Number) value).intValue() : fallback;
    }

    /** The load's outcome and, for a failure, why. */
    public static void fillImageInfo(ImageMetricsReport report, int status, Map<String, Object> extraInfo) {
        report.stat.status = ImagePerfStatus.loadStatusName(status);
        Object error = extraInfo == null ? null : extraInfo.get("error_message");
        if (error != null) {
            report.stat.errorMessage = String.valueOf(error);
        }
    }

    /** Whether the app was in the background and how full the heap was. */
    public static void fillBaseInfo(ImageMetricsReport report) {
        report.sysProf.inBackground = !AppLifecycle.isForeground.get();
        Runtime runtime = Runtime.getRuntime();
        report.sysProf.memUsage = (float) (runtime.totalMemory() - runtime.freeMemory()) / runtime.maxMemory();
    }

    /** The download's URL, host, server and HTTP code; a 2xx code is a network success. */
    public static void fillNetworkInfo(Map<String, String> http, ImageMetricsReport report) {
        report.network.url = valueOr(http.get("url"), report.network.url);
        report.network.host = valueOr(http.get("host"), report.network.host);
        report.network.serverIp = valueOr(http.get("server_ip"), report.network.serverIp);
        report.network.errorMessage = valueOr(http.get("error_message"), report.network.errorMessage);
        String code = http.get("http_code");
        if (code != null) {
            report.network.httpCode = Integer.parseInt(code);
            report.network.status = ImagePerfStatus.networkStatusName(
                    report.network.httpCode >= 200 && report.network.httpCode < 300 ? 1 : 2);
        }
    }

    private static String valueOr(String value, String fallback) {
        return value == null ? fallback : value;
    }

    /**
     * Where the image came from: the network when it was downloaded, the disk when it was decoded
     * without a download, the memory cache when it loaded with neither.
     */
    public static String computeDataSource(int status, int decodeStatus, String loadStatus, String networkStatus) {
        if (networkStatus.equals(ImagePerfStatus.networkStatusName(1))) {
            return "network";
        }
        if (!loadStatus.equals(ImagePerfStatus.loadStatusName(3))) {
            return "unknown";
        }
        return decodeStatus == 3 ? "memory" : "disk";
    }

    /** The business the caller loads the image for. */
    public static void fillCallerContext(ImageCallerContext callerContext, ImageMetricsReport report) {
        report.bsInfo.bizFt = callerContext.bizFt;
        report.bsInfo.bizType = callerContext.bizType;
        report.bsInfo.bizExtra = callerContext.bizExtra;
        report.bsInfo.scene = callerContext.scene;
        if (!callerContext.getCallerClassName().isEmpty()) {
            report.extraMessage.addProperty("caller", callerContext.getCallerClassName());
        }
    }

    /** One line for people reading the report: outcome, source and the times spent. */
    public static void addSummary(ImageMetricsReport report) {
        report.extraMessage.addProperty("summary", report.stat.status + " from " + report.stat.dataSource
                + ", network " + report.network.cost + " ms, decode " + report.decode.cost + " ms");
    }
}
