/*
 * Holds user info request arguments as an immutable Serializable value; of its six properties,
 * type and fromServer are non-nullable. equals, hashCode and toString each first consult
 * PatchProxy with their own string key and use its result unless the PatchProxyResult class object
 * comes back. equals and hashCode then walk all six properties in declaration order, which keeps
 * equal instances at equal hashes.
 */
package jsbridge.params

import com.kwai.robust.PatchProxy
import com.kwai.robust.PatchProxyResult
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Parameters for reading user info; six fields, each bound to the JSON key named in its SerializedName
 * annotation, and fromServer is a plain Boolean here unlike in JsGetGroupInfoParams.
 */
data class JsGetUserInfoParams constructor(
    @SerializedName("groupId")
    val groupId: String?,
    @SerializedName("subBiz")
    val subBiz: String?,
    @SerializedName("type")
    val type: Int,
    @SerializedName("targetId")
    val targetId: String?,
    @SerializedName("fromServer")
    val fromServer: Boolean,
    @SerializedName("callback")
    val callback: String?
) : Serializable {
    override fun equals(other: Any?): Boolean {
        val patchResult = PatchProxy.applyOneRefs(
            other,
            this,
            JsGetUserInfoParams::class.java,
            "4"
        )
        if (patchResult !== PatchProxyResult::class.java) return patchResult as Boolean
        if (this === other) return true
        if (other !is JsGetUserInfoParams) return false
        // type and fromServer compare as primitives; the four strings compare by value, with null
        // equal only to null.
        return groupId == other.groupId
                && subBiz == other.subBiz
                && type == other.type
                && targetId == other.targetId
                && fromServer == other.fromServer
                && callback == other.callback
    }

    override fun hashCode(): Int {
        val patchResult = PatchProxy.apply(
            null,
            this,
            JsGetUserInfoParams::class.java,
            "3"
        )
        if (patchResult !== PatchProxyResult::class.java) return (patchResult as Number).toInt()
        var result = groupId?.hashCode() ?: 0
        result = 31 * result + (subBiz?.hashCode() ?: 0)
        result = 31 * result + type
        result = 31 * result + (targetId?.hashCode() ?: 0)
        // fromServer adds 1 or 0; for example, with every string null, type 3 and fromServer true,
        // the steps give 0, 0, 3, 93, 2884 and 89404.
        result = 31 * result + (if (fromServer) 1 else 0)
        result = 31 * result + (callback?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val patchResult = PatchProxy.apply(
            null,
            this,
            JsGetUserInfoParams::class.java,
            "2"
        )
        if (patchResult !== PatchProxyResult::class.java) return patchResult as String
        return "JsGetUserInfoParams(groupId=$groupId, subBiz=$subBiz, type=$type, targetId=$targetId, fromServer=$fromServer, callback=$callback)"
    }
}
