/*
 * Holds the JSON-keyed arguments for switching mute on or off for one conversation, identified by
 * subBiz, conversationType and conversationId.
 */
package jsbridge.params

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class JsSetConversationMuteParams(
    @SerializedName("subBiz")
    val subBiz: String?,
    @SerializedName("conversationType")
    val conversationType: Int,
    @SerializedName("conversationId")
    val conversationId: String?,
    @SerializedName("mute")
    val mute: Boolean,
    @SerializedName("callback")
    val callback: String?
) : Serializable
