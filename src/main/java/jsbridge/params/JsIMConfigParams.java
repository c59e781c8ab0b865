/*
 * Holds the list of IM config keys an H5 page requests and its callback name, both mutable so Gson
 * can fill them through the SerializedName keys. toString, hashCode and equals return a PatchProxy
 * result when it is not PatchProxyResult.class, and otherwise work over keys and then callback.
 */
package jsbridge.params;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

/**
 * H5 获取 IM 配置的入参。
 * 字段：keys（String 列表）、callback。
 */
public final class JsIMConfigParams {

    @SerializedName("keys")
    public List<String> keys;

    @SerializedName("callback")
    public String callback;

    @Override
    public String toString() {
        Object o = PatchProxy.apply(null, this, JsIMConfigParams.class, "2");
        if (o != PatchProxyResult.class) {
            return (String) o;
        }
        return "JsIMConfigParams(keys=" + keys + ", callback=" + callback + ")";
    }

    @Override
    public int hashCode() {
        Object o = PatchProxy.apply(null, this, JsIMConfigParams.class, "3");
        if (o != PatchProxyResult.class) {
            return ((Number) o).intValue();
        }
        // keys is multiplied by 31 before callback is added, so swapping the two values changes
        // the hash. With keys null and callback "a", the result is 0*31 + 97 = 97.
        int iHashCode = (keys != null ? keys.hashCode() : 0) * 31;
        String str = callback;
        return iHashCode + (str != null ? str.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {
        Object o = PatchProxy.applyOneRefs(other, this, JsIMConfigParams.class, "4");
        if (o != PatchProxyResult.class) {
            return (Boolean) o;
        }
        if (this != other) {
            if (other instanceof JsIMConfigParams) {
                JsIMConfigParams o2 = (JsIMConfigParams) other;
                return Intrinsics.areEqual(keys, o2.keys)
                        && Intrinsics.areEqual(callback, o2.callback);
            }
            return false;
        }
        return true;
    }
}
