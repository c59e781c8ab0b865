package request;

import com.kwai.middleware.azeroth.network.NetworkClient;

import java.util.LinkedHashMap;
import java.util.Map;

import app.share3.AppConfig;
import appenv.AppEnv;
import io.reactivex.ObservableEmitter;
import model.ShareRequestParams;
import routing.RuntimeConfig;
import routingmodel.RouteHost;

/** Builds and sends the share-service requests and hands their outcome to the caller's stream. */
public final class ShareRequestHelper {

    /** The parameters sent for params: its string fields and device info that are set, under their own names. */
    public Map<String, Object> toParamMap(ShareRequestParams params) {
        Map<String, Object> map = new LinkedHashMap<>();
        put(map, "sharePlatform", params.sharePlatform);
        put(map, "kpn", params.kpn);
        put(map, "shareHandler", params.shareHandler);
        put(map, "shareToken", params.shareToken);
        put(map, "photoId", params.photoId);
        put(map, "secretKey", params.secretKey);
        put(map, "shareObjectId", params.shareObjectId);
        put(map, "subBiz", params.subBiz);
        put(map, "shareResourceType", params.shareResourceType);
        put(map, "shareMethod", params.shareMethod);
        put(map, "shareMode", params.shareMode);
        put(map, "shareChannel", params.shareChannel);
        put(map, "extTokenStoreParams", params.extTokenStoreParams);
        put(map, "extTransientParams", params.extTransientParams);
        put(map, "extRecoParams", params.extRecoParams);
        put(map, "extPainterParams", params.extPainterParams);
        put(map, "sdkVersion", params.sdkVersion);
        put(map, "shareDeviceInfo", params.shareDeviceInfo == null ? null : params.shareDeviceInfo.toString());
        return map;
    }

    private static void put(Map<String, Object> map, String key, String value) {
        if (value != null) {
            map.put(key, value);
        }
    }

    /** The API host the share requests go to. */
    public String getDefaultHost() {
        return new AppConfig(AppEnv.APP).getApiHost();
    }

    public NetworkClient.RequestConfig createConfig(String host) {
        RouteHost current = RuntimeConfig.getInstance().getCurrentHost("API");
        boolean https = current != null && current.mHost.equals(host) && current.mIsHttps;
        return new NetworkClient.RequestConfig(host, https);
    }

    public NetworkClient createClient(NetworkClient.RequestConfig config) {
        return new NetworkClient(config);
    }

    /** Ends the stream with the request's error, unless the subscriber has gone. */
    public <T> void onError(ObservableEmitter<T> emitter, Throwable error, String operationName) {
        emitter.tryOnError(new RuntimeException(operationName + " failed", error));
    }

    /** Emits the answer and ends the stream. */
    public <T> void onResult(ObservableEmitter<T> emitter, T result) {
        if (emitter.isDisposed()) {
            return;
        }
        if (result != null) {
            emitter.onNext(result);
        }
        emitter.onComplete();
    }
}
