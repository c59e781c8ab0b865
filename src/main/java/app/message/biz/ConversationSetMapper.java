package app.message.biz;

import ae3.t_2;

import de3.o_2;

import java.util.Set;

/**
 * Turns a target set into a deferred conversation query observable.
 */
public final class ConversationSetMapper implements o_2 {
  public final KwaiConversationBiz dao;

  public ConversationSetMapper(KwaiConversationBiz dao) {
    this.dao = dao;
  }

  @Override
  public final Object apply(Object obj) {
    KwaiConversationBiz dao = this.dao;
    Set targets = (Set) obj;
    return t_2.create(new ConversationQueryOnSubscribe(dao, targets));
  }
}
