/*
 * Answers two yes/no checks: whether the device's manufacturer and model match one fixed value,
 * and whether a package name equals one fixed name.
 */
package app.device;

import android.os.Build;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.internal.Intrinsics;

import util.StringUtils;

public final class DeviceFilter {

    /**
     * Cached "MANUFACTURER(MODEL)" string, built on the first isOppoDevice call that finds it null
     * or empty and reused afterwards.
     */
    public static String deviceModel;

    public static final boolean isOppoDevice() {
        // Any result other than the PatchProxyResult.class sentinel becomes the answer, and the
        // device check is skipped.
        Object result = PatchProxy.apply(null, null, DeviceFilter.class, "1");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }

        if (StringUtils.isNullOrEmpty(deviceModel)) {
            deviceModel = Build.MANUFACTURER.toString() + "(" + Build.MODEL + ")";
        }
        return Intrinsics.areEqual("OPPO(PEUM00)", deviceModel);
    }

    public static final boolean isWeChat(String packageName) {
        Object result = PatchProxy.applyOneRefs(packageName, null, DeviceFilter.class, "2");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }

        // Intrinsics.areEqual accepts a null packageName and returns false for it.
        return Intrinsics.areEqual("com.tencent.mm", packageName);
    }
}
