/*
 * Read-only view of a stored IM message. It exposes ids and ordering values (seq, client seq,
 * local sort seq, times), sender and target, and content as text, bytes and extras. It also gives
 * status flags, a placeholder seq range and its Reminder. Implementations decide how these are
 * stored.
 */
package im.message;

import app.im.model.SeqRange;

public interface MessageInfo {
    int getAccountType();
    String getAttachmentFilePath();
    int getCategoryId();
    long getClientSeq();
    byte[] getContentBytes();
    long getCreateTime();
    byte[] getExtra();
    boolean getForward();
    long getFtsRowId();
    Long getId();
    int getImpactUnread();
    boolean getInvisibleInConversationList();
    byte[] getLocalExtra();
    long getLocalSortSeq();
    int getMsgType();
    int getOutboundStatus();
    SeqRange getPlaceHolder();
    int getPriority();
    int getReadStatus();
    String getRealFrom();
    Reminder getReminder();
    String getSearchableContent();
    String getSender();
    long getSentTime();
    long getSeq();
    String getTarget();
    int getTargetType();
    String getText();
    String getUnknownTips();
    boolean receiptRequired();
}
