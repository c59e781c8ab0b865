/*
 * Holds group info request arguments as an immutable Serializable value. Its equals, hashCode and
 * toString each yield a PatchProxy result whenever one other than the PatchProxyResult class
 * object comes back. Otherwise they compare, hash or print groupId, fromServer and callback.
 */
package jsbridge.params

import com.kwai.robust.PatchProxy
import com.kwai.robust.PatchProxyResult
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class JsGetGroupInfoParams constructor(
    @SerializedName("groupId")
    val groupId: String?,
    @SerializedName("fromServer")
    val fromServer: Boolean?,
    @SerializedName("callback")
    val callback: String?
) : Serializable {
    override fun equals(other: Any?): Boolean {
        val patchResult = PatchProxy.applyOneRefs(
            other,
            this,
            JsGetGroupInfoParams::class.java,
            "4"
        )
        if (patchResult !== PatchProxyResult::class.java) return patchResult as Boolean
        if (this === other) return true
        if (other !is JsGetGroupInfoParams) return false
        // fromServer is a nullable Boolean, so null, true and false are three distinct values
        // here.
        return groupId == other.groupId
                && fromServer == other.fromServer
                && callback == other.callback
    }

    override fun hashCode(): Int {
        val patchResult = PatchProxy.apply(
            null,
            this,
            JsGetGroupInfoParams::class.java,
            "3"
        )
        if (patchResult !== PatchProxyResult::class.java) return (patchResult as Number).toInt()
        var result = groupId?.hashCode() ?: 0
        // A null fromServer adds 0, while true and false add the standard Boolean hash codes 1231
        // and 1237, not the 1 and 0 used for plain Boolean properties elsewhere.
        result = 31 * result + (fromServer?.hashCode() ?: 0)
        result = 31 * result + (callback?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val patchResult = PatchProxy.apply(
            null,
            this,
            JsGetGroupInfoParams::class.java,
            "2"
        )
        if (patchResult !== PatchProxyResult::class.java) return patchResult as String
        return "JsGetGroupInfoParams(groupId=$groupId, fromServer=$fromServer, callback=$callback)"
    }
}
