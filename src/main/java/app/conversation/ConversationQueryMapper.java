/*
 * Rx function that turns a KwaiConversation into an Observable creating it through the
 * MessageClient for the manager's instance. MessageVersionMapper then copies the requested
 * category id back. Because it returns an Observable, it fits flatMap.
 */
package app.conversation;

import com.kwai.imsdk.internal.ConversationManager;

import app.message.client.MessageClient;

import com.kwai.imsdk.KwaiConversation;

import io.reactivex.functions.Function;

public final class ConversationQueryMapper implements Function {
  public final ConversationManager manager;

  public ConversationQueryMapper(ConversationManager manager) {
    this.manager = manager;
  }

  @Override
  public final Object apply(Object intent) {
    ConversationManager manager = this.manager;
    KwaiConversation conversation = (KwaiConversation) intent;
    return MessageClient.forSubBiz(manager.instanceId).createConversationRx(conversation, true).map(new MessageVersionMapper(conversation));
  }
}
