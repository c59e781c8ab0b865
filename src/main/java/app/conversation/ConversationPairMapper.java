/*
 * Rx function that maps each SessionInfo to a Pair of its targetType and the target id that
 * MessageManager.getTargetOf resolves; ConversationSyncTask uses it.
 */
package app.conversation;

import android.util.Pair;

import io.reactivex.functions.Function;

import java.util.Objects;

import proto3.MessagePb;

public final class ConversationPairMapper implements Function {
  public final MessageManager converter;

  public ConversationPairMapper(MessageManager converter) {
    this.converter = converter;
  }

  @Override
  public final Object apply(Object msg) {
    MessageManager manager = this.converter;
    MessagePb.SessionInfo session = (MessagePb.SessionInfo) msg;
    // Throws NullPointerException before resolving if no MessageManager was supplied.
    Objects.requireNonNull(manager);
    return new Pair<>(session.targetType, manager.getTargetOf(session));
  }
}
