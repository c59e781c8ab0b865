package imageperf;

import com.facebook.drawee.backends.pipeline.info.ImagePerfData;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * The state of one image load as its controller saw it, read when the load ends: the requests,
 * the image, the view, and the times (elapsed milliseconds, -1 when a step did not happen) of
 * the request, network, decode and cache steps.
 */
public class EndCallback {

    /** The size the view was laid out at. */
    public static class ViewSize {
        public final int width;
        public final int height;

        public ViewSize(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    /** A load marked ignored is never reported. */
    public boolean ignored;
    public Object callerContext;
    public ImageRequest mainRequest;
    public ImageRequest lowResRequest;
    public ImageRequest[] requests;
    public ImageRequest thumbnailRequest;
    public ImageInfo image;
    /** Extra facts about the load, such as "error_message". */
    public Map<String, Object> extraInfo = new HashMap<>();
    public String controllerId;
    public String requestId;
    public int viewWidth = -1;
    public int viewHeight = -1;
    public ViewSize viewSize;
    public long createTime = -1L;
    public long showTime = -1L;
    /** The load status at the end (see ImagePerfStatus.loadStatusName). */
    public int state;
    public int status;
    public long requestStart = -1L;
    public long requestEnd = -1L;
    /** -1 when nothing was downloaded. */
    public int retryCount = -1;
    public long networkStart = -1L;
    public long networkEnd = -1L;
    /** What the download's HTTP exchange gave: "url", "host", "server_ip", "http_code", "error_message". */
    public Map<String, String> httpStatistics;
    /** -1 when unknown (see ImagePerfStatus.decodeStatusName). */
    public int decodeStatus = -1;
    public long decodeStart = -1L;
    public long decodeEnd = -1L;
    /** Time spent in the caches, -1 when unknown. */
    public long cost = -1L;

    public Object getCallerContext() {
        return callerContext;
    }

    public ImageRequest getMainRequest() {
        return mainRequest;
    }

    public ImageRequest getLowResRequest() {
        return lowResRequest;
    }

    public ImageRequest[] getRequests() {
        return requests;
    }

    public ImageRequest getThumbnailRequest() {
        return thumbnailRequest;
    }

    public String getControllerId() {
        return controllerId;
    }

    public String getRequestId() {
        return requestId;
    }

    public ViewSize getViewSize() {
        return viewSize;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getRequestStart() {
        return requestStart;
    }

    public long getRequestEnd() {
        return requestEnd;
    }

    public long getNetworkStart() {
        return networkStart;
    }

    public long getNetworkEnd() {
        return networkEnd;
    }

    public int getStatus() {
        return status;
    }

    public long getDecodeStart() {
        return decodeStart;
    }

    public long getDecodeEnd() {
        return decodeEnd;
    }

    public long getCost() {
        return cost;
    }

    /** The state Fresco's controller reports for one load (status as in ImagePerfStatus). */
    public static EndCallback from(ImagePerfData data, int status) {
        EndCallback callback = new EndCallback();
        callback.callerContext = data.getCallerContext();
        callback.mainRequest = data.getControllerImageRequest();
        callback.lowResRequest = data.getControllerLowResImageRequest();
        callback.requests = data.getControllerFirstAvailableImageRequests();
        callback.image = data.getImageInfo();
        callback.controllerId = data.getControllerId();
        callback.requestId = data.getRequestId();
        callback.viewWidth = data.getOnScreenWidthPx();
        callback.viewHeight = data.getOnScreenHeightPx();
        if (callback.viewWidth > 0 && callback.viewHeight > 0) {
            callback.viewSize = new ViewSize(callback.viewWidth, callback.viewHeight);
        }
        callback.createTime = data.getControllerSubmitTimeMs();
        callback.showTime = data.getControllerFinalImageSetTimeMs();
        callback.state = status;
        callback.status = status;
        callback.requestStart = data.getImageRequestStartTimeMs();
        callback.requestEnd = data.getImageRequestEndTimeMs();
        if (data.getErrorThrowable() != null) {
            callback.extraInfo.put("error_message", String.valueOf(data.getErrorThrowable().getMessage()));
        }
        return callback;
    }
}
