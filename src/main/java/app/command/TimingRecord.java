package app.command;

import com.google.protobuf.nano.MessageNano;
import com.kwai.imsdk.msg.ChatMessage;

import java.util.Collections;

import app.im.account.AccountHelper;
import app.conversation.ConversationCache;
import app.conversation.KwaiMessageUtils;
import app.im.model.MsgSeqInfo;
import app.message.biz.MessageBiz;
import logging.Logger2;
import proto3.MessagePb.Condition;

/**
 * Handles a pushed message (the push command processor): decodes it for the conversation type set
 * by setType, marks it read or unread from the cached read seq and receives it (ReceiveMsgTask).
 */
public class TimingRecord extends CommandProcessor {

    public TimingRecord setType(int type) {
        this.type = type;
        return this;
    }

    @Override
    public void process() {
        byte[] data = packet.getData();
        if (data == null || data.length == 0) {
            Logger2.warn("PushCommandProcessor", "empty push packet");
            return;
        }
        try {
            Condition condition = MessageNano.mergeFrom(new Condition(), data);
            ChatMessage message = KwaiMessageUtils.convertMessage(subBiz, condition, "", type);
            if (message == null) {
                return;
            }
            MsgSeqInfo readInfo = ConversationCache.getInstance(subBiz).getCachedItem(message.getTarget(), type);
            if (readInfo != null) {
                KwaiMessageUtils.updateReadStatus(readInfo.getReadSeq(), message);
            } else {
                message.setReadStatus(1);
            }
            runIfLoginUser(new ReceiveMsgTask(this, message, 1, message.getSeq()));
        } catch (Exception e) {
            Logger2.error(e);
        }
    }

    /** Only messages from other users are held back by the push delay. */
    public boolean shouldDelay(ChatMessage message) {
        return !android.text.TextUtils.equals(message.getSender(), AccountHelper.getCurrentUserId());
    }

    /** Stores a received message and notifies its listeners. */
    public void dispatchMessage(long seq, ChatMessage message) {
        Logger2.info("PushCommandProcessor", "dispatch message seq=" + seq);
        MessageBiz.getInstance(subBiz).bulkInsertOrReplace(Collections.singletonList(message), true);
    }
}
