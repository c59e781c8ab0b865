/*
 * Holds the JSON-keyed arguments for turning message receiving on or off for one conversation,
 * located by subBiz, conversationType and conversationId.
 */
package jsbridge.params

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class JsSetConversationReceiveMessageParams(
    @SerializedName("subBiz")
    val subBiz: String?,
    @SerializedName("conversationType")
    val conversationType: Int,
    @SerializedName("conversationId")
    val conversationId: String?,
    @SerializedName("isReceiveMessage")
    val isReceiveMessage: Boolean,
    @SerializedName("callback")
    val callback: String?
) : Serializable
