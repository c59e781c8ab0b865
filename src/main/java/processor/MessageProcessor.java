package processor;

import com.kwai.imsdk.msg.ChatMessage;

/** Prepares an outgoing message before it is stored and sent. */
public interface MessageProcessor {
    void process(ChatMessage message);
}
