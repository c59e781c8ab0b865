package model;

import com.google.gson.JsonObject;

import com.kwai.middleware.azeroth.network.NetworkClient;

import app.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import network.ResponseCallback;

/**
 * The parameters of one share-service request. The string fields and the device info go to the
 * server under their keys; configFactory (host to config), callback (takes the answer instead of
 * the caller's stream) and logger (hears the sent parameters) stay on the client. Unset fields are
 * null and are not sent.
 */
public final class ShareRequestParams {
    public final String sharePlatform;
    public final String kpn;
    public final String shareHandler;
    public final String shareToken;
    public final String photoId;
    public final String secretKey;
    public final String shareObjectId;
    public final String subBiz;
    public final String shareResourceType;
    public final String shareMethod;
    public final String shareMode;
    public final String shareChannel;
    public final String extTokenStoreParams;
    public final String extTransientParams;
    public final String extRecoParams;
    public final String extPainterParams;
    public final String sdkVersion;
    public final Function1<String, NetworkClient.RequestConfig> configFactory;
    public final ResponseCallback callback;
    public final Function1<String, Unit> logger;
    public final JsonObject shareDeviceInfo;

    /** Kotlin's defaults constructor: the mask's bits mark the arguments left at their default (null). */
    public ShareRequestParams(String sharePlatform, String kpn, String shareHandler, String shareToken, String photoId,
            String secretKey, String shareObjectId, String subBiz, String shareResourceType, String shareMethod,
            String shareMode, String shareChannel, String extTokenStoreParams, String extTransientParams,
            String extRecoParams, String extPainterParams, String sdkVersion,
            Function1<String, NetworkClient.RequestConfig> configFactory, ResponseCallback callback,
            Function1<String, Unit> logger, JsonObject shareDeviceInfo, int mask, DefaultConstructorMarker marker) {
        this.sharePlatform = sharePlatform;
        this.kpn = kpn;
        this.shareHandler = shareHandler;
        this.shareToken = shareToken;
        this.photoId = photoId;
        this.secretKey = secretKey;
        this.shareObjectId = shareObjectId;
        this.subBiz = subBiz;
        this.shareResourceType = shareResourceType;
        this.shareMethod = shareMethod;
        this.shareMode = shareMode;
        this.shareChannel = shareChannel;
        this.extTokenStoreParams = extTokenStoreParams;
        this.extTransientParams = extTransientParams;
        this.extRecoParams = extRecoParams;
        this.extPainterParams = extPainterParams;
        this.sdkVersion = sdkVersion;
        this.configFactory = configFactory;
        this.callback = callback;
        this.logger = logger;
        this.shareDeviceInfo = shareDeviceInfo;
    }

    public Function1<String, NetworkClient.RequestConfig> getConfigFactory() {
        return configFactory;
    }

    public ResponseCallback getCallback() {
        return callback;
    }

    public Function1<String, Unit> getLogger() {
        return logger;
    }
}
