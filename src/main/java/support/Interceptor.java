package support;

import com.kwai.imsdk.msg.ChatMessage;

/** Decides whether a message is kept from the normal send/receive flow. */
public interface Interceptor {
    boolean intercept(ChatMessage message);
}
