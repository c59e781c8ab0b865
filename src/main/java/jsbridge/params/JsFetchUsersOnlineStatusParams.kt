/*
 * Holds the subBiz, user id list and callback of an online status request as an immutable
 * Serializable value. equals, hashCode and toString return a PatchProxy result when it differs
 * from the PatchProxyResult class object. Otherwise they work from the three properties, which
 * equals and hashCode both cover.
 */
package jsbridge.params

import com.kwai.robust.PatchProxy
import com.kwai.robust.PatchProxyResult
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class JsFetchUsersOnlineStatusParams constructor(
    @SerializedName("subBiz")
    val subBiz: String?,
    @SerializedName("uids")
    val uIds: List<String>?,
    @SerializedName("callback")
    val callback: String?
) : Serializable {
    override fun equals(other: Any?): Boolean {
        val patchResult = PatchProxy.applyOneRefs(
            other,
            this,
            JsFetchUsersOnlineStatusParams::class.java,
            "4"
        )
        if (patchResult !== PatchProxyResult::class.java) return patchResult as Boolean
        if (this === other) return true
        if (other !is JsFetchUsersOnlineStatusParams) return false
        // uIds compares by List equality, so the same ids in a different order make the instances
        // unequal, while two null lists are equal.
        return subBiz == other.subBiz
                && uIds == other.uIds
                && callback == other.callback
    }

    override fun hashCode(): Int {
        val patchResult = PatchProxy.apply(
            null,
            this,
            JsFetchUsersOnlineStatusParams::class.java,
            "3"
        )
        if (patchResult !== PatchProxyResult::class.java) return (patchResult as Number).toInt()
        var result = subBiz?.hashCode() ?: 0
        // The list hash depends on element order and contents, which keeps it consistent with the
        // comparison in equals.
        result = 31 * result + (uIds?.hashCode() ?: 0)
        result = 31 * result + (callback?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val patchResult = PatchProxy.apply(
            null,
            this,
            JsFetchUsersOnlineStatusParams::class.java,
            "2"
        )
        if (patchResult !== PatchProxyResult::class.java) return patchResult as String
        return "JsFetchUsersOnlineStatusParams(subBiz=$subBiz, uIds=$uIds, callback=$callback)"
    }
}
