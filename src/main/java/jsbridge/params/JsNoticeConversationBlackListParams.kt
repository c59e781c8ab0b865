/*
 * Holds the JSON-keyed fields of a black list notice about blockedUid for ownerUid.
 */
package jsbridge.params

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only ownerUid is mutable after parsing; the other fields stay fixed.
 */
data class JsNoticeConversationBlackListParams(
    @SerializedName("blockedUid")
    val blockedUid: String?,
    @SerializedName("ownerUid")
    var ownerUid: String?,
    @SerializedName("isAddToBlackList")
    val isAddToBlackList: Boolean
) : Serializable
