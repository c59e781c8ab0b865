/*
 * Wraps the user id list an H5 page sends to start a group chat, set once through the constructor
 * or by Gson via the userIds key. toString, hashCode and equals use a PatchProxy result when one
 * is returned and otherwise look at the list alone, so two instances with equal lists are equal
 * and hash alike.
 */
package jsbridge.params;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

/**
 * H5 拉起创建群聊的入参。
 * 字段：userIds（String 列表）。
 */
public final class JsCreateGroupParams {

    @SerializedName("userIds")
    public final List<String> userIds;

    public JsCreateGroupParams(List<String> userIds) {
        this.userIds = userIds;
    }

    @Override
    public String toString() {
        Object o = PatchProxy.apply(null, this, JsCreateGroupParams.class, "2");
        if (o != PatchProxyResult.class) {
            return (String) o;
        }
        return "JsCreateGroupParams(userIds=" + userIds + ")";
    }

    @Override
    public int hashCode() {
        Object o = PatchProxy.apply(null, this, JsCreateGroupParams.class, "3");
        if (o != PatchProxyResult.class) {
            return ((Number) o).intValue();
        }
        // The hash is the list's own hash. A null list gives 0, while an empty list gives 1 under
        // the List contract, so the two cases hash differently.
        List<String> list = userIds;
        if (list != null) {
            return list.hashCode();
        }
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        Object o = PatchProxy.applyOneRefs(other, this, JsCreateGroupParams.class, "4");
        if (o != PatchProxyResult.class) {
            return (Boolean) o;
        }
        if (this != other) {
            if (other instanceof JsCreateGroupParams) {
                JsCreateGroupParams o2 = (JsCreateGroupParams) other;
                // Equality is decided by the list contents through Intrinsics.areEqual, which also handles the
                // case where either list is null.
                return Intrinsics.areEqual(userIds, o2.userIds);
            }
            return false;
        }
        return true;
    }
}
