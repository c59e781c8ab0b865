/*
 * Obtains an OAID string and hands it to an OaidCallback. isReady probes installed service
 * packages and records the first match in servicePackage. requestOaid first tries the global
 * setting pps_oaid and falls back to binding the service in the recorded package. The binding goes
 * through OaidServiceConnection with an OaidBinderAdapter that reads the OAID from the returned
 * binder, so that path reports through the callback later.
 */
package oaid;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.privacy.interceptors.PackageInfoInterceptor;

import logging.DebugLog2;
import oaid2.OaidCallback;
import oaid2.OaidServiceConnection;
import oaid2.OaidSource;

/**
 * @brief 华为oaid获取器
 */
public class HuaweiOaidProvider implements OaidSource {
    public final Context context;
    public String servicePackage;

    public HuaweiOaidProvider(Context context) {
        this.context = context;
    }

    @Override
    public boolean isReady() {
        // When PatchProxy returns anything other than the PatchProxyResult class marker, that
        // value is the answer and the code below is skipped; the other methods in these files use
        // the same dispatch.
        Object result = PatchProxy.apply(null, this, HuaweiOaidProvider.class, "1");
        if (result != PatchProxyResult.class) {
            return (boolean) result;
        }
        if (context == null) {
            return false;
        }

        try {
            PackageManager pm = context.getPackageManager();
            // Packages are probed in a fixed order and the first one installed wins; a lookup
            // exception ends in false.
            if (PackageInfoInterceptor.getPackageInfo(pm, "com.huawei.hwid", 0) != null) {
                servicePackage = "com.huawei.hwid";
            }
            else if (PackageInfoInterceptor.getPackageInfo(pm, "com.huawei.hwid.tv", 0) != null) {
                servicePackage = "com.huawei.hwid.tv";
            }
            else {
                servicePackage = "com.huawei.hms";
                if (PackageInfoInterceptor.getPackageInfo(pm, "com.huawei.hms", 0) == null) {
                    return false;
                }
            }

            return true;
        }
        catch (Exception ignored) {
        }
        return false;
    }

    @Override
    public void requestOaid(OaidCallback callback) {
        if (PatchProxy.applyVoidOneRefs(callback, this, HuaweiOaidProvider.class, "2")) {
            return;
        }
        if (context == null || callback == null) {
            return;
        }

        // The setting is read only on API level 24 and above; an empty value or any Throwable
        // falls through to the service binding.
        if (Build.VERSION.SDK_INT >= 24) {
            try {
                String oaid = Settings.Global.getString(context.getContentResolver(), "pps_oaid");
                if (!TextUtils.isEmpty(oaid)) {
                    DebugLog2.log("Get oaid from settings: " + oaid);
                    callback.onSuccess(oaid);
                    return;
                }
            }
            catch (Throwable t) {
                // 读取失败时改走服务绑定
            }
        }

        // isReady runs here only when no package is recorded yet, so a package found by an earlier
        // call is reused without probing again.
        if (TextUtils.isEmpty(servicePackage) && !isReady()) {
            callback.onFailure("not support");
            return;
        }

        Intent intent = new Intent("com.uodis.opendevice.OPENIDS_SERVICE");
        intent.setPackage(servicePackage);
        OaidServiceConnection.bindService(context, intent, callback, new OaidBinderAdapter(this));
    }
}
