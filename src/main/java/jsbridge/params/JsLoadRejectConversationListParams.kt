/*
 * Holds the arguments, each bound to its JSON key by @SerializedName, for loading a conversation
 * list page by offset and pageSize.
 */
package jsbridge.params

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class JsLoadRejectConversationListParams(
    @SerializedName("subBiz")
    val subBiz: String?,
    @SerializedName("offset")
    val offset: String?,
    @SerializedName("pageSize")
    val pageSize: Int,
    @SerializedName("callback")
    val callback: String?
) : Serializable
