/*
 * Holds the target groupId, the user ids to invite and a desc text sent from an H5 page, filled by
 * Gson through the SerializedName keys. Its toString, hashCode and equals each run only when
 * PatchProxy returns PatchProxyResult.class, and then compare or fold the three fields in the
 * order groupId, userIds, desc.
 */
package jsbridge.params;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

/**
 * H5 邀请用户入群的入参。
 * 字段：groupId、userIds（String 列表）、desc。
 */
public final class JsInviteGroupUsersParams {

    @SerializedName("groupId")
    public String groupId;

    @SerializedName("userIds")
    public List<String> userIds;

    @SerializedName("desc")
    public String desc;

    @Override
    public String toString() {
        Object o = PatchProxy.apply(null, this, JsInviteGroupUsersParams.class, "2");
        if (o != PatchProxyResult.class) {
            return (String) o;
        }
        return "JsInviteGroupUsersParams(groupId=" + groupId + ", userIds=" + userIds + ", desc=" + desc + ")";
    }

    @Override
    public int hashCode() {
        Object o = PatchProxy.apply(null, this, JsInviteGroupUsersParams.class, "3");
        if (o != PatchProxyResult.class) {
            return ((Number) o).intValue();
        }
        // Each earlier field is multiplied by 31 once for every later field. So groupId "a" with
        // the rest null gives 97*31*31 = 93217, while desc "a" alone gives 97.
        int iHashCode = (groupId != null ? groupId.hashCode() : 0) * 31;
        List<String> list = userIds;
        int result = iHashCode + (list != null ? list.hashCode() : 0);
        result = result * 31;
        String str = desc;
        return result + (str != null ? str.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {
        Object o = PatchProxy.applyOneRefs(other, this, JsInviteGroupUsersParams.class, "4");
        if (o != PatchProxyResult.class) {
            return (Boolean) o;
        }
        if (this != other) {
            if (other instanceof JsInviteGroupUsersParams) {
                JsInviteGroupUsersParams o2 = (JsInviteGroupUsersParams) other;
                // Intrinsics.areEqual treats two nulls as equal, and userIds is compared element
                // by element through List.equals.
                return Intrinsics.areEqual(groupId, o2.groupId)
                        && Intrinsics.areEqual(userIds, o2.userIds)
                        && Intrinsics.areEqual(desc, o2.desc);
            }
            return false;
        }
        return true;
    }
}
