/*
 * Converts a list of ImTarget items into a set of ConversationTarget pairs, each built from an
 * item's target and target type, and emits that set once before completing. Whether two equal
 * pairs collapse into one entry depends on ConversationTarget's equals and hashCode.
 */
package app.message.biz;

import io.reactivex.ObservableEmitter;

import app.chat.db.ImTarget;

import conversation.ConversationTarget;

import io.reactivex.ObservableOnSubscribe;

import java.util.HashSet;
import java.util.List;

public final class ConversationTargetSetOnSubscribe implements ObservableOnSubscribe {
  public final List items;

  @Override
  public final void subscribe(ObservableEmitter emitter) {
    List items = this.items;
    HashSet set = new HashSet<>();
    for (ImTarget item : (List<ImTarget>) items) {
      set.add(new ConversationTarget(item.getTarget(), item.getTargetType()));
    }
    emitter.onNext(set);
    emitter.onComplete();
  }

  public ConversationTargetSetOnSubscribe(List items) {
    this.items = items;
  }
}
