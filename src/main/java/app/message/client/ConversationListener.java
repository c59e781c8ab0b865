package app.message.client;

import java.util.List;

import app.model.ReceiptStatus;

/**
 * Receives sync status changes and loaded conversation data.
 */
public interface ConversationListener {
    void onSyncStatus(String bizType, int syncStatus, long seq);

    void onConversationsLoaded(List<ReceiptStatus> data);
}
