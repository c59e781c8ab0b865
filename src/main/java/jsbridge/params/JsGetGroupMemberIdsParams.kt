/*
 * Holds the group id and callback for a member id request as an immutable Serializable value.
 * equals, hashCode and toString each return a PatchProxy result when one other than the
 * PatchProxyResult class object comes back, and otherwise work from those two properties.
 */
package jsbridge.params

import com.kwai.robust.PatchProxy
import com.kwai.robust.PatchProxyResult
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class JsGetGroupMemberIdsParams constructor(
    @SerializedName("groupId")
    val groupId: String?,
    @SerializedName("callback")
    val callback: String?
) : Serializable {
    override fun equals(other: Any?): Boolean {
        val patchResult = PatchProxy.applyOneRefs(
            other,
            this,
            JsGetGroupMemberIdsParams::class.java,
            "4"
        )
        if (patchResult !== PatchProxyResult::class.java) return patchResult as Boolean
        // The identity check short-circuits before any property is read.
        if (this === other) return true
        if (other !is JsGetGroupMemberIdsParams) return false
        return groupId == other.groupId
                && callback == other.callback
    }

    override fun hashCode(): Int {
        val patchResult = PatchProxy.apply(
            null,
            this,
            JsGetGroupMemberIdsParams::class.java,
            "3"
        )
        if (patchResult !== PatchProxyResult::class.java) return (patchResult as Number).toInt()
        // Example: both properties null give 0; with groupId null and a non-null callback, the
        // result is 31 times 0 plus the callback's hash, which is just that hash.
        var result = groupId?.hashCode() ?: 0
        result = 31 * result + (callback?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val patchResult = PatchProxy.apply(
            null,
            this,
            JsGetGroupMemberIdsParams::class.java,
            "2"
        )
        if (patchResult !== PatchProxyResult::class.java) return patchResult as String
        return "JsGetGroupMemberIdsParams(groupId=$groupId, callback=$callback)"
    }
}
