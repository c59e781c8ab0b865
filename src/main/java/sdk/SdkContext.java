package sdk;

import java.util.HashMap;
import java.util.Map;

import com.kwai.framework.model.user.QCurrentUser;

import appenv.AppEnv;

/**
 * The context the app's SDKs (web container, cookies) share: the common parameters of this app and user, and the
 * cookies the web pages get from them.
 */
public final class SdkContext {
    public static final Holder holder = new Holder();

    /** The key the API sends with requests of this client; none is configured unless set. */
    public volatile String clientKey = "";

    private final CommonParams commonParams = new CommonParams(this);

    public static final class Holder {
        private final SdkContext context = new SdkContext();

        public SdkContext get() {
            return context;
        }
    }

    public CommonParams getCommonParams() {
        return commonParams;
    }

    /** The common cookies of the web pages, one per common parameter. */
    public Map<String, String> getCookies() {
        CommonParams params = getCommonParams();
        Map<String, String> cookies = new HashMap<>();
        cookies.put("appver", params.getAppVersion());
        cookies.put("did", params.getDeviceId());
        cookies.put("token", params.getToken());
        cookies.put(AppEnv.EXTRA_PARAM_KEY, params.getExtraParam());
        cookies.put("kuaishou.h5_st", params.getH5St());
        cookies.put("client_key", params.getClientKey());
        cookies.put("userId", params.getUserId());
        cookies.put("kpn", params.getKpn());
        return cookies;
    }

    /** The device cookies pages get besides the common ones. */
    public Map<String, String> getExtraCookies() {
        Map<String, String> cookies = new HashMap<>();
        cookies.put("mod", AppEnv.manufacturer + "(" + AppEnv.model + ")");
        cookies.put("sys", "ANDROID_" + AppEnv.osVersion);
        cookies.put("c", AppEnv.channel);
        return cookies;
    }

    /** The common parameters, read when asked (the user may change between calls). */
    public static final class CommonParams {
        private final SdkContext context;

        CommonParams(SdkContext context) {
            this.context = context;
        }

        public String getAppVersion() {
            return AppEnv.appVersion;
        }

        public String getDeviceId() {
            return AppEnv.deviceId;
        }

        public String getToken() {
            return QCurrentUser.me().getToken();
        }

        public String getExtraParam() {
            return AppEnv.platform;
        }

        public String getH5St() {
            return QCurrentUser.me().getH5ServiceToken();
        }

        public String getClientKey() {
            return context.clientKey;
        }

        public String getUserId() {
            return QCurrentUser.me().getId();
        }

        public String getKpn() {
            return AppEnv.KPN;
        }
    }
}
