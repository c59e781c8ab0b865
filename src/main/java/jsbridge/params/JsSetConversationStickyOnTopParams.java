package jsbridge.params;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** The JSON arguments of the im bridge call setConversationStickyOnTop (im.bridge.ImService), read by the service that answers it. */
public final class JsSetConversationStickyOnTopParams implements Serializable {
    @SerializedName("subBiz")
    public String subBiz;

    @SerializedName("conversationId")
    public String conversationId;

    @SerializedName("conversationType")
    public int conversationType;

    @SerializedName("stickyOnTop")
    public boolean stickyOnTop;
}
