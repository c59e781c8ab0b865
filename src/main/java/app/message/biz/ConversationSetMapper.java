/*
 * Flat-map step that turns a set of ConversationTarget pairs into a deferred Observable, which
 * queries the matching conversations through ConversationQueryOnSubscribe once subscribed.
 */
package app.message.biz;

import io.reactivex.Observable;

import io.reactivex.functions.Function;

import java.util.Set;

public final class ConversationSetMapper implements Function {
  public final KwaiConversationBiz dao;

  public ConversationSetMapper(KwaiConversationBiz dao) {
    this.dao = dao;
  }

  @Override
  public final Object apply(Object obj) {
    KwaiConversationBiz dao = this.dao;
    Set targets = (Set) obj;
    return Observable.create(new ConversationQueryOnSubscribe(dao, targets));
  }
}
