/*
 * Rx consumer that bulk-inserts an emitted list of conversations into the KwaiConversationBiz of
 * the manager's instance, passing true as the second argument.
 */
package app.conversation;

import com.kwai.imsdk.internal.ConversationManager;

import app.message.biz.KwaiConversationBiz;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class ConversationListConsumer implements Consumer {
  public final ConversationManager manager;

  public ConversationListConsumer(ConversationManager manager) {
    this.manager = manager;
  }

  @Override
  public final void accept(Object o) {
    ConversationManager manager = this.manager;
    // The emitted item must be a List; any other type throws ClassCastException here.
    List list = (List) o;
    KwaiConversationBiz biz = KwaiConversationBiz.getInstance(manager.instanceId);
    biz.bulkInsertConversations(list, true);
  }
}
