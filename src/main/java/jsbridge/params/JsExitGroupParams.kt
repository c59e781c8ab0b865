/*
 * Holds the arguments for leaving a group as an immutable Serializable value, where groupId is
 * non-nullable unlike the other two properties. Each of equals, hashCode and toString returns a
 * PatchProxy result instead of its own body whenever that result is not the PatchProxyResult class
 * object.
 */
package jsbridge.params

import com.kwai.robust.PatchProxy
import com.kwai.robust.PatchProxyResult
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class JsExitGroupParams constructor(
    @SerializedName("groupId")
    val groupId: String,
    @SerializedName("isDestroyGroup")
    val isDestroyGroup: Boolean,
    @SerializedName("callback")
    val callback: String?
) : Serializable {
    override fun equals(other: Any?): Boolean {
        val patchResult = PatchProxy.applyOneRefs(
            other,
            this,
            JsExitGroupParams::class.java,
            "4"
        )
        if (patchResult !== PatchProxyResult::class.java) return patchResult as Boolean
        if (this === other) return true
        if (other !is JsExitGroupParams) return false
        return groupId == other.groupId
                && isDestroyGroup == other.isDestroyGroup
                && callback == other.callback
    }

    override fun hashCode(): Int {
        val patchResult = PatchProxy.apply(
            null,
            this,
            JsExitGroupParams::class.java,
            "3"
        )
        if (patchResult !== PatchProxyResult::class.java) return (patchResult as Number).toInt()
        // groupId needs no null check because its type is non-nullable.
        var result = groupId.hashCode()
        // isDestroyGroup contributes 1 or 0; for example, groupId "a" (hash 97), true and a null
        // callback give 3008 and then 93248.
        result = 31 * result + (if (isDestroyGroup) 1 else 0)
        result = 31 * result + (callback?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val patchResult = PatchProxy.apply(
            null,
            this,
            JsExitGroupParams::class.java,
            "2"
        )
        if (patchResult !== PatchProxyResult::class.java) return patchResult as String
        return "JsExitGroupParams(groupId=$groupId, isDestroyGroup=$isDestroyGroup, callback=$callback)"
    }
}
