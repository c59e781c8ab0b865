/*
 * Holds the arguments an H5 page passes for a batch user-info request, filled by Gson through the
 * SerializedName keys, and gives it value semantics. Each of toString, hashCode and equals first
 * asks PatchProxy for a result and runs its own body only when PatchProxyResult.class comes back.
 */
package jsbridge.params;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

/**
 * H5 批量获取用户资料入参。
 * 字段：userInfoItems、groupId、fromServer、callback。
 */
public final class JsBatchGetUserInfoParams {

    @SerializedName("userInfoItems")
    public List<Object> userInfoItems;

    @SerializedName("groupId")
    public String groupId;

    @SerializedName("fromServer")
    public boolean fromServer;

    @SerializedName("callback")
    public String callback;

    @Override
    public String toString() {
        Object o = PatchProxy.apply(null, this, JsBatchGetUserInfoParams.class, "2");
        if (o != PatchProxyResult.class) {
            return (String) o;
        }
        return "JsBatchGetUserInfoParams(userInfoItems=" + userInfoItems
                + ", groupId=" + groupId
                + ", fromServer=" + fromServer
                + ", callback=" + callback + ")";
    }

    @Override
    public int hashCode() {
        Object o = PatchProxy.apply(null, this, JsBatchGetUserInfoParams.class, "3");
        if (o != PatchProxyResult.class) {
            return ((Number) o).intValue();
        }
        // Folds userInfoItems, groupId, fromServer and callback in declaration order with a
        // multiplier of 31, counting null as 0 and true as 1. With every reference null and
        // fromServer true, the result is ((0*31+0)*31+1)*31+0 = 31.
        int iHashCode = (userInfoItems != null ? userInfoItems.hashCode() : 0) * 31;
        String str = groupId;
        int result = iHashCode + (str != null ? str.hashCode() : 0);
        result = result * 31;
        boolean z = fromServer;
        int result2 = result + (z != false ? 1 : 0);
        result2 = result2 * 31;
        String str2 = callback;
        return result2 + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {
        Object o = PatchProxy.applyOneRefs(other, this, JsBatchGetUserInfoParams.class, "4");
        if (o != PatchProxyResult.class) {
            return (Boolean) o;
        }
        // The same instance returns true at once. Otherwise all four fields must match, and
        // Intrinsics.areEqual treats two nulls as equal.
        if (this != other) {
            if (other instanceof JsBatchGetUserInfoParams) {
                JsBatchGetUserInfoParams o2 = (JsBatchGetUserInfoParams) other;
                return Intrinsics.areEqual(userInfoItems, o2.userInfoItems)
                        && Intrinsics.areEqual(groupId, o2.groupId)
                        && fromServer == o2.fromServer
                        && Intrinsics.areEqual(callback, o2.callback);
            }
            return false;
        }
        return true;
    }
}
