/*
 * Builds the header map for log upload requests on top of the base header set. It adds user,
 * install and product identifiers and the device id, then a platform name mapped from the
 * configured platform code, then any extra headers from config, and finally may remove the mcc
 * header. sign computes the base signature first and only then copies the second parameter map
 * into the first.
 */
package app.evmero.upload;

import appinfo.AppInfo;

import com.kwai.kanas.Kanas;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.AppContext;

import java.util.Map;
import java.util.regex.Pattern;

import app.evmero.config.ConfigBase;
import app.evmero.config.Provider2;

import okhttp3.Request;

import app.evmero.report.EvmeroConstants;
import app.evmero.report.ReportEventBuilder;

import util.StringUtils;

/**
 * Adds Evmero identity, platform and extra headers on top of the base header set.
 */
public class EvmeroHeaderParams extends httpparams.BaseHeaderParams {
    @Override
    @androidx.annotation.NonNull
    public Map<String, String> getHeaders() {
        String str;
        // A PatchProxy result other than the PatchProxyResult class short-circuits the method and
        // is returned as the header map.
        Object apply = PatchProxy.apply(null, this, EvmeroHeaderParams.class, "1");
        if (apply != PatchProxyResult.class) {
            return (Map) apply;
        }
        // Every put below writes into the map returned by the base class, so a later put replaces
        // an earlier value for the same key.
        Map<String, String> headers = super.getHeaders();
        ConfigBase config = Kanas.get().getConfig();
        AppContext appContext = AppContext.INSTANCE;
        AppInfo appInfo = appContext.getAppInfo();
        headers.put("ud", appInfo.getUserId());
        headers.put("iuid", config.getIuId());
        headers.put("productName", appInfo.getProductName());
        headers.put("did", StringUtils.nullToEmpty(config.getDeviceId().get()));
        int platform = config.getPlatform();
        Pattern pattern = ReportEventBuilder.hexIdPattern;
        // Codes 0 to 10 map to fixed names, e.g. 2 gives ANDROID_PAD; any other code, such as 11
        // or -1, leaves str empty.
        switch (platform) {
            case 0:
                str = "UNKNOWN_PLATFORM";
                break;
            case 1:
                str = "ANDROID_PHONE";
                break;
            case 2:
                str = "ANDROID_PAD";
                break;
            case 3:
                str = "IPHONE";
                break;
            case 4:
                str = "IPAD";
                break;
            case 5:
                str = "WINDOWS_PC";
                break;
            case 6:
                str = "ANDROID_PHONE_H5";
                break;
            case 7:
                str = "IPHONE_H5";
                break;
            case 8:
                str = "OUTSIDE_ANDROID_H5";
                break;
            case 9:
                str = "OUTSIDE_IOS_H5";
                break;
            case 10:
                str = "PC_WEB";
                break;
            default:
                str = "";
                break;
        }
        // An empty name is reported to the config logger and thrown only in debug builds;
        // otherwise the platform header is still written, with an empty value.
        if (StringUtils.isEmpty(str)) {
            IllegalArgumentException illegalArgumentException = new IllegalArgumentException("Unknown platform : " + config.getPlatform());
            config.getLogger().reportException(illegalArgumentException);
            if (appContext.isDebug()) {
                throw illegalArgumentException;
            }
        }
        headers.put("platform", str);
        Provider2<Map<String, String>> extraHeaders = Kanas.get().getConfig().getParams();
        // Extra headers are merged after the fixed ones, so an extra key such as did replaces the
        // value set above; a null provider, null map or empty map skips the merge.
        if (!(extraHeaders == null || extraHeaders.get() == null || extraHeaders.get().isEmpty())) {
            for (Map.Entry<String, String> entry : extraHeaders.get().entrySet()) {
                headers.put(entry.getKey(), entry.getValue());
            }
        }
        // mcc is removed only when the flag is on, the provider exists and it yields false.
        if (EvmeroConstants.enabledFlag) {
            Provider2<Boolean> mccEnabled = Kanas.get().getConfig().getMccEnabled();
            if (mccEnabled != null && !mccEnabled.get().booleanValue()) {
                headers.remove("mcc");
            }
        }
        return headers;
    }

    @Override
    public String sign(Request request, Map<String, String> map, Map<String, String> map2) {
        Object applyThreeRefs = PatchProxy.applyThreeRefs(request, map, map2, this, EvmeroHeaderParams.class, "2");
        if (applyThreeRefs != PatchProxyResult.class) {
            return (String) applyThreeRefs;
        }
        // The signature is taken from the maps as passed in, before map2 is merged into map.
        String sign = super.sign(request, map, map2);
        map.putAll(map2);
        return sign;
    }
}
