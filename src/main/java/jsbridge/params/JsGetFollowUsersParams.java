/*
 * Carries the single enableFetchFullAfterColdStart flag for the follow-users request, fixed at
 * construction. Only toString consults PatchProxy; hashCode and equals always use the flag
 * directly.
 */
package jsbridge.params;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import com.google.gson.annotations.SerializedName;

/**
 * jsGetFollowUsers 入参：单属性 enableFetchFullAfterColdStart（boolean）。
 */
public final class JsGetFollowUsersParams {

    @SerializedName("enableFetchFullAfterColdStart")
    public final boolean enableFetchFullAfterColdStart;

    public JsGetFollowUsersParams(boolean enableFetchFullAfterColdStart) {
        this.enableFetchFullAfterColdStart = enableFetchFullAfterColdStart;
    }

    @Override
    public String toString() {
        Object o = PatchProxy.apply(null, this, JsGetFollowUsersParams.class, "2");
        if (o != PatchProxyResult.class) {
            return (String) o;
        }
        return "JsGetFollowUsersParams(enableFetchFullAfterColdStart=" + enableFetchFullAfterColdStart + ")";
    }

    @Override
    public int hashCode() {
        // Maps the flag to 1 for true and 0 for false. The second step leaves that value
        // unchanged, so the hash has only these two values.
        int result = enableFetchFullAfterColdStart ? 1 : 0;
        return result != 0 ? 1 : result;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof JsGetFollowUsersParams) {
                JsGetFollowUsersParams o = (JsGetFollowUsersParams) other;
                // Two instances are equal exactly when their flags match.
                return enableFetchFullAfterColdStart == o.enableFetchFullAfterColdStart;
            }
            return false;
        }
        return true;
    }
}
