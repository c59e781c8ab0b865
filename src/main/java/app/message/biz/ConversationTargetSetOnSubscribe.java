package app.message.biz;

import ae3.v_2;

import chat.ChatTarget;

import conversation.ConversationTarget;

import io.reactivex.g_2;

import java.util.HashSet;
import java.util.List;

/**
 * Collapses chat targets into a set of conversation targets, dropping duplicate target and type
 * pairs.
 */
public final class ConversationTargetSetOnSubscribe implements g_2 {
  public final List items;

  @Override
  public final void a(v_2 emitter) {
    List items = this.items;
    HashSet set = new HashSet<>();
    for (ChatTarget item : (List<ChatTarget>) items) {
      set.add(new ConversationTarget(item.getTarget(), item.getTargetType()));
    }
    emitter.onNext(set);
    emitter.onComplete();
  }

  public ConversationTargetSetOnSubscribe(List items) {
    this.items = items;
  }
}
