/*
 * Holds the group id, group type and callback for a member list request as an immutable
 * Serializable value. Its equals, hashCode and toString each return a PatchProxy result instead of
 * running their own body whenever that result is not the PatchProxyResult class object.
 */
package jsbridge.params

import com.kwai.robust.PatchProxy
import com.kwai.robust.PatchProxyResult
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class JsGroupFetchMemberListParams constructor(
    @SerializedName("groupId")
    val groupId: String?,
    @SerializedName("groupType")
    val groupType: Int,
    @SerializedName("callback")
    val callback: String?
) : Serializable {
    override fun equals(other: Any?): Boolean {
        val patchResult = PatchProxy.applyOneRefs(
            other,
            this,
            JsGroupFetchMemberListParams::class.java,
            "4"
        )
        if (patchResult !== PatchProxyResult::class.java) return patchResult as Boolean
        if (this === other) return true
        if (other !is JsGroupFetchMemberListParams) return false
        return groupId == other.groupId
                && groupType == other.groupType
                && callback == other.callback
    }

    override fun hashCode(): Int {
        val patchResult = PatchProxy.apply(
            null,
            this,
            JsGroupFetchMemberListParams::class.java,
            "3"
        )
        if (patchResult !== PatchProxyResult::class.java) return (patchResult as Number).toInt()
        var result = groupId?.hashCode() ?: 0
        // groupType goes in unchanged; for example, groupId null, groupType 4 and callback null
        // give 0, 4 and 124.
        result = 31 * result + groupType
        result = 31 * result + (callback?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val patchResult = PatchProxy.apply(
            null,
            this,
            JsGroupFetchMemberListParams::class.java,
            "2"
        )
        // The replacement must be a String or the cast throws; otherwise every property, callback
        // included, appears in the text.
        if (patchResult !== PatchProxyResult::class.java) return patchResult as String
        return "JsGroupFetchMemberListParams(groupId=$groupId, groupType=$groupType, callback=$callback)"
    }
}
