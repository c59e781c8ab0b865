/*
 * Copies a chat message field by field into a new MsgContent, and returns null for a null message.
 * Missing sender, id, unknown tips, content bytes and extra are replaced by empty strings, zero or
 * zero-length arrays. Every other field is copied as the message returns it.
 */
package support;

import app.db.converter.MsgContent;
import com.kwai.imsdk.msg.ChatMessage;

/** The copy of a message a conversation keeps as its last content. */
public final class MsgContentFactory {
    private MsgContentFactory() {
    }

    public static MsgContent fromMessage(ChatMessage message) {
        if (message == null) {
            return null;
        }
        MsgContent content = new MsgContent();
        // Sender and unknown tips become "" rather than null, while text, realFrom, target and
        // attachmentFilePath are copied as they are and may stay null.
        content.sender = message.getSender() == null ? "" : message.getSender();
        content.realFrom = message.getRealFrom();
        // A null id becomes 0, so an unsaved message and one whose id is 0 look the same in the
        // copy.
        content.id = message.getId() == null ? 0L : message.getId();
        content.sentTime = message.getSentTime();
        content.seq = message.getSeq();
        content.clientSeq = message.getClientSeq();
        content.msgType = message.getMsgType();
        content.readStatus = message.getReadStatus();
        content.outboundStatus = message.getOutboundStatus();
        content.text = message.getText();
        content.unknownTips = message.getUnknownTips() == null ? "" : message.getUnknownTips();
        // Both byte fields become zero-length arrays when missing, so readers of the copy never
        // see null arrays.
        content.contentBytes = message.getContentBytes() == null ? new byte[0] : message.getContentBytes();
        content.receiptRequired = message.getReceiptRequired();
        content.reminder = message.getReminders();
        content.extra = message.getExtra() == null ? new byte[0] : message.getExtra();
        content.target = message.getTarget();
        content.targetType = message.getTargetType();
        content.forward = message.getForward();
        content.attachmentFilePath = message.getAttachmentFilePath();
        content.createTime = message.getCreateTime();
        content.invisibleInConversationList = message.getInvisibleInConversationList();
        return content;
    }
}
