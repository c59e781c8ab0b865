/*
 * Rx function that sets a conversation's category id to 0 and its jump category id to the stored
 * status. It then wraps that same mutated object in a one-item Observable for flatMap.
 */
package app.conversation;

import com.kwai.imsdk.KwaiConversation;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public final class MessageStatusSetter implements Function {
  public final int status;

  public MessageStatusSetter(int status) {
    this.status = status;
  }

  @Override
  public final Object apply(Object intent) {
    int status = this.status;
    KwaiConversation conversation = (KwaiConversation) intent;
    conversation.setCategoryId(0);
    conversation.setJumpCategoryId(status);
    return Observable.just(conversation);
  }
}
