/*
 * Holds red dot restraint arguments as an immutable Serializable value. Its equals, hashCode and
 * toString each defer to a PatchProxy result whenever one comes back in place of the
 * PatchProxyResult class object. Otherwise equality and hashing both use category, subBiz and
 * callback, in that order, so equal instances hash alike.
 */
package jsbridge.params

import com.kwai.robust.PatchProxy
import com.kwai.robust.PatchProxyResult
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Parameters a JS bridge call passes for red dot restraint; the JSON keys come from the SerializedName
 * annotations, not from the property names.
 */
data class JsEnableRedDotRestrainParams constructor(
    @SerializedName("category")
    val category: String?,
    @SerializedName("subBiz")
    val subBiz: String?,
    @SerializedName("callback")
    val callback: String?
) : Serializable {
    override fun equals(other: Any?): Boolean {
        val patchResult = PatchProxy.applyOneRefs(
            other,
            this,
            JsEnableRedDotRestrainParams::class.java,
            "4"
        )
        if (patchResult !== PatchProxyResult::class.java) return patchResult as Boolean
        if (this === other) return true
        // Null and other types fail this check and yield false; because a data class cannot be
        // subclassed, only this exact type passes.
        if (other !is JsEnableRedDotRestrainParams) return false
        return category == other.category
                && subBiz == other.subBiz
                && callback == other.callback
    }

    override fun hashCode(): Int {
        val patchResult = PatchProxy.apply(
            null,
            this,
            JsEnableRedDotRestrainParams::class.java,
            "3"
        )
        if (patchResult !== PatchProxyResult::class.java) return (patchResult as Number).toInt()
        // A null property adds 0 at its step, so with all three properties null the result is 0.
        var result = category?.hashCode() ?: 0
        result = 31 * result + (subBiz?.hashCode() ?: 0)
        result = 31 * result + (callback?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val patchResult = PatchProxy.apply(
            null,
            this,
            JsEnableRedDotRestrainParams::class.java,
            "2"
        )
        if (patchResult !== PatchProxyResult::class.java) return patchResult as String
        return "JsEnableRedDotRestrainParams(category=$category, subBiz=$subBiz, callback=$callback)"
    }
}
