package jsbridge.params;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.List;

import jf3.k0_2;
import xe.c_2;

/**
 * H5 邀请用户入群的入参。
 * 字段：groupId、userIds（String 列表）、desc。
 */
public final class JsInviteGroupUsersParams {

    @c_2("groupId")
    public String groupId;

    @c_2("userIds")
    public List<String> userIds;

    @c_2("desc")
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
        // The field order in the hash is groupId, then userIds, then desc, and equals checks them
        // in the same order.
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
                // Equality requires all three fields, so invitations with the same group and users
                // but a different desc count as distinct.
                return k0_2.g(groupId, o2.groupId)
                        && k0_2.g(userIds, o2.userIds)
                        && k0_2.g(desc, o2.desc);
            }
            return false;
        }
        return true;
    }
}
