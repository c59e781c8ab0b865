/*
 * Receives read-receipt updates per target, with the read seq, and batches of receipt status
 * changes.
 */
package app.message.client;

import java.util.List;

import app.model.ReceiptStatus;

public interface ConversationListener {
    void onReadReceipt(String targetId, int targetType, long targetReadSeq);

    void onReceiptStatusChanged(List<ReceiptStatus> data);
}
