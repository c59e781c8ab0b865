/*
 * Turns a server SessionInfo into an Observable of MessageClient.MessageListHolder for use as a
 * flatMap step, as CreateSuccessHandler does before saving. Each proto message is mapped to a
 * ChatMessage. The newest of those and the newest visible message stored locally then becomes the
 * conversation's last content. The session's fields are written straight onto the KwaiConversation
 * passed to the constructor, so that object is changed in place. A message that fails to map is
 * only logged, while any failure in the later stage turns the whole result into ApiException 1005.
 */
package app.message.client;

import support.MsgContentFactory;

import com.kwai.imsdk.internal.ConversationManager;
import app.im.model.ApiException;
import logging.Logger2;
import app.message.biz.MessageBiz;
import im.seqfetch.ProtoMessageMapper;
import com.kwai.imsdk.KwaiConversation;
import com.kwai.imsdk.internal.util.CollectionUtils;
import com.kwai.imsdk.msg.ChatMessage;
import proto3.MessagePb;

import java.util.ArrayList;
import java.util.List;

public final class ConversationConverter implements io.reactivex.functions.Function {
    public final MessageClient client;
    public final KwaiConversation conversation;
    public final boolean updateCount;

    @Override
    public final Object apply(Object value) {
        MessageClient client = this.client;
        KwaiConversation conversation = this.conversation;
        boolean updateCount = this.updateCount;
        MessagePb.SessionInfo session = (MessagePb.SessionInfo) value;
        ChatMessage lastMessage = null;
        MessageClient.MessageListHolder holder = new MessageClient.MessageListHolder();
        // The capacity matches the server message count, or zero when the array is null, so an
        // absent array gives an empty list and not an error.
        ArrayList<ChatMessage> messages = new ArrayList<>(session.messages != null ? session.messages.length : 0);
        ProtoMessageMapper mapper = new ProtoMessageMapper(client.tag, conversation.getTarget(), conversation.getTargetType());
        if (session.messages != null && session.messages.length > 0) {
            int index = 0;
            while (index < session.messages.length) {
                try {
                    // A message that throws while mapping is logged and skipped, so the list can
                    // be shorter than session.messages; the rest keep their order.
                    messages.add(mapper.apply(session.messages[index]));
                } catch (Exception e) {
                    Logger2.logException(e);
                }
                ++index;
            }
        }

        holder.messages = messages;

        io.reactivex.Observable result;
        try {
            // With a limit of 1 this asks local storage for at most one, the most recent visible,
            // message of this target.
            List<ChatMessage> recentMessages = MessageBiz.getInstance(client.tag).queryRecentVisible(conversation.getTarget(), conversation.getTargetType(), 1);
            if (!CollectionUtils.isCollectionEmpty(messages)) {
                // The last element of the server list is the starting candidate for the
                // conversation's last message.
                lastMessage = messages.get(messages.size() - 1);
            }

            if (!CollectionUtils.isCollectionEmpty(recentMessages)) {
                // keep whichever message has the highest seq
                for (ChatMessage candidate : recentMessages) {
                    // Seq decides: if the server candidate has seq 40 and the local one seq 42,
                    // the local one wins; at equal seq the server one stays because the test is
                    // strict, and null candidates are skipped.
                    if (lastMessage == null || candidate != null && candidate.getSeq() > lastMessage.getSeq()) {
                        lastMessage = candidate;
                    }
                }
            }

            conversation.setCategoryId(session.categoryId);
            conversation.setAccountType(session.accountType);
            conversation.mute = session.mute ? 1 : 0;
            conversation.setPriority(session.priority);
            conversation.setUpdatedTime(session.updatedTime);
            conversation.setMarkedUnread(session.markUnread);
            conversation.setReminderBytes(session.reminderBytes);
            // The unread count is copied only when asked; CreateSuccessHandler passes the inverse
            // of skipSync here.
            if (updateCount) {
                conversation.setUnreadCount(session.unreadCount);
            }

            // An invisible or missing last message leaves the existing last content as it was
            // rather than clearing it.
            if (lastMessage != null && !lastMessage.getInvisibleInConversationList()) {
                conversation.setLastContent(MsgContentFactory.fromMessage(lastMessage));
            }

            holder.conversation = conversation;
            result = io.reactivex.Observable.just(holder);
        } catch (Exception e) {
            // The caught exception is dropped; any failure from the query or the setters yields
            // code 1005 with a fixed text.
            result = io.reactivex.Observable.error(new ApiException(1005, "convert conversation error"));
        }

        return result;
    }

    public ConversationConverter(MessageClient client, KwaiConversation conversation, boolean updateCount) {
        this.client = client;
        this.conversation = conversation;
        this.updateCount = updateCount;
    }
}
