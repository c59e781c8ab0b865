/*
 * Plain holder for one message's receipt: every field is public and also reachable through a
 * getter and setter pair that reads or writes it directly, with no checks and no derived values.
 */
package app.model;

/**
 * The read receipt of one message (conversation target and type, seq): how many read it and how many not, as of the server time (table kwai_receipt).
 */
public class ReceiptStatus {
    /**
     * Boxed so it stays null until set; neither constructor assigns it.
     */
    public Long id;
    public String targetId;
    public int targetType;
    public long seqId;
    public int readCount;
    public int unreadCount;
    public long updateTime;
    public boolean hasReceipted;

    /**
     * Fills only the message key; readCount, unreadCount and updateTime start at 0 and
     * hasReceipted at false.
     */
    public ReceiptStatus(String targetId, int targetType, long seqId) {
        this.targetId = targetId;
        this.targetType = targetType;
        this.seqId = seqId;
    }

    /**
     * Leaves every field at its Java default: id and targetId null, the numbers 0, hasReceipted
     * false.
     */
    public ReceiptStatus() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public int getTargetType() {
        return targetType;
    }

    public void setTargetType(int targetType) {
        this.targetType = targetType;
    }

    public long getSeqId() {
        return seqId;
    }

    public void setSeqId(long seqId) {
        this.seqId = seqId;
    }

    public int getReadCount() {
        return readCount;
    }

    public void setReadCount(int readCount) {
        this.readCount = readCount;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public boolean getHasReceipted() {
        return hasReceipted;
    }

    public void setHasReceipted(boolean hasReceipted) {
        this.hasReceipted = hasReceipted;
    }
}
