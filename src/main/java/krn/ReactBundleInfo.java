/*
 * Immutable record of one bundle's component name, id, version code and instance state. Gson names
 * are set on each field, and JvmField exposes the fields as plain Java fields.
 */
package krn;

import com.kuaishou.krn.instance.KrnReactInstanceState;

import kotlin.jvm.JvmField;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class ReactBundleInfo {
    @SerializedName("componentName")
    @JvmField
    public final String componentName;
    @SerializedName("bundleId")
    @JvmField
    public final String bundleId;
    @SerializedName("state")
    @JvmField
    public final KrnReactInstanceState krnReactInstanceState;
    @SerializedName("versionCode")
    @JvmField
    public final int versionCode;

    /**
     * bundleId and the state must be non-null or the constructor throws, while componentName may
     * be null. The parameter order puts bundleId before componentName, unlike the field order.
     */
    public ReactBundleInfo(String bundleId, String componentName, int versionCode, KrnReactInstanceState krnReactInstanceState) {
        Intrinsics.checkNotNullParameter(bundleId, "bundleId");
        Intrinsics.checkNotNullParameter(krnReactInstanceState, "krnReactInstanceState");
        this.bundleId = bundleId;
        this.componentName = componentName;
        this.versionCode = versionCode;
        this.krnReactInstanceState = krnReactInstanceState;
    }
}
