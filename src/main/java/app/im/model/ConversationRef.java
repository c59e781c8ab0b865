/*
 * Pairs an IM SDK conversation with an integer conversation type; both are set in the constructor
 * and remain publicly mutable.
 */
package app.im.model;

import com.kwai.imsdk.KwaiConversation;

/**
 * @ClassName: ConversationRef
 */
public class ConversationRef {

    public int conversationType;
    public KwaiConversation conversation;
    public ConversationRef(int conversationType, KwaiConversation conversation) {
        this.conversationType = conversationType;
        this.conversation = conversation;
    }
}
