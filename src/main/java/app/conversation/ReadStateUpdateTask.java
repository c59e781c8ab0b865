/*
 * Runnable that deletes the sync result's deleteConversations from the conversation store of the
 * owner's account.
 */
package app.conversation;

import app.message.biz.KwaiConversationBiz;

public final class ReadStateUpdateTask implements Runnable {
  public final MessageManager owner;
  public final MessageManager.SyncResult item;

  public ReadStateUpdateTask(MessageManager owner, MessageManager.SyncResult item) {
    this.owner = owner;
    this.item = item;
  }

  @Override
  public final void run() {
    MessageManager owner = this.owner;
    MessageManager.SyncResult item = this.item;
    KwaiConversationBiz.getInstance(owner.accountId).deleteConversations(item.deleteConversations);
  }
}
