/*
 * Holds the conversation arguments of one bridge call as an immutable Serializable value. Each of
 * equals, hashCode and toString first hands the receiver and its own string key to PatchProxy. It
 * runs the field-based body below only when the PatchProxyResult class object comes back. equals
 * and hashCode cover the same four properties, so a property added to one must be added to the
 * other.
 */
package jsbridge.params

import com.kwai.robust.PatchProxy
import com.kwai.robust.PatchProxyResult
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Parameters a JS bridge call passes for a conversation; each property is bound to the JSON key
 * named in its SerializedName annotation, so renaming a property leaves the wire key unchanged.
 */
data class JsConversationParams constructor(
    @SerializedName("subBiz")
    val subBiz: String?,
    @SerializedName("conversationType")
    val conversationType: Int,
    @SerializedName("conversationId")
    val conversationId: String?,
    @SerializedName("callback")
    val callback: String?
) : Serializable {
    override fun equals(other: Any?): Boolean {
        val patchResult = PatchProxy.applyOneRefs(
            other,
            this,
            JsConversationParams::class.java,
            "4"
        )
        // Any result other than that class object replaces the comparison entirely and must be a
        // Boolean, or the cast throws.
        if (patchResult !== PatchProxyResult::class.java) return patchResult as Boolean
        if (this === other) return true
        if (other !is JsConversationParams) return false
        return subBiz == other.subBiz
                && conversationType == other.conversationType
                && conversationId == other.conversationId
                && callback == other.callback
    }

    override fun hashCode(): Int {
        val patchResult = PatchProxy.apply(
            null,
            this,
            JsConversationParams::class.java,
            "3"
        )
        if (patchResult !== PatchProxyResult::class.java) return (patchResult as Number).toInt()
        var result = subBiz?.hashCode() ?: 0
        // Example: subBiz null, conversationType 2 and both other strings null give 0, then 2, 62
        // and 1922; the Int products wrap silently on overflow.
        result = 31 * result + conversationType
        result = 31 * result + (conversationId?.hashCode() ?: 0)
        result = 31 * result + (callback?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val patchResult = PatchProxy.apply(
            null,
            this,
            JsConversationParams::class.java,
            "2"
        )
        if (patchResult !== PatchProxyResult::class.java) return patchResult as String
        return "JsConversationParams(subBiz=$subBiz, conversationType=$conversationType, conversationId=$conversationId, callback=$callback)"
    }
}
