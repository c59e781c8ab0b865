package app.conversation;

import com.kwai.imsdk.KwaiConversation;

import io.reactivex.functions.Function;

/**
 * Rx function applied to the conversation returned by creation. When that conversation's category
 * id is nonzero, it is replaced with the category id of the originally requested conversation; the
 * same object is returned.
 */
public final class MessageVersionMapper implements Function {
  public final KwaiConversation message;

  public MessageVersionMapper(KwaiConversation message) {
    this.message = message;
  }

  @Override
  public final Object apply(Object intent) {
    KwaiConversation mockk = this.message;
    KwaiConversation conversation = (KwaiConversation) intent;
    // A returned category id of 0 stays 0.
    if (conversation.getCategoryId() != 0) {
      conversation.setCategoryId(mockk.getCategoryId());
    }
    return conversation;
  }
}
