/*
 * Runnable that clones each non-null conversation and passes the clone list, the type and the
 * listeners list to onMembersChanged on every GroupSyncListener registered in the manager.
 */
package app.conversation;

import com.kwai.imsdk.internal.ConversationManager;

import app.chat.db.GroupSyncListener;

import com.kwai.imsdk.KwaiConversation;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class NotifyListenersTask implements Runnable {
  public final ConversationManager manager;
  public final List messages;
  public final int type;
  /**
   * Forwarded unchanged as the third argument of onMembersChanged; it does not choose who is
   * notified.
   */
  public final List listeners;

  public NotifyListenersTask(ConversationManager manager, List messages, int type, List listeners) {
    this.manager = manager;
    this.messages = messages;
    this.type = type;
    this.listeners = listeners;
  }

  @Override
  public final void run() {
    ConversationManager manager = this.manager;
    List messages = this.messages;
    int type = this.type;
    List members = this.listeners;
    Objects.requireNonNull(manager);
    ArrayList<KwaiConversation> conversations = new ArrayList<>();
    for (KwaiConversation conversation : (List<KwaiConversation>) messages) {
      if (conversation != null) {
        // Listeners receive clones, separate objects from the conversations passed into this task;
        // null entries are dropped.
        conversations.add(conversation.clone());
      }
    }
    // Dispatch goes to the manager's listeners, each receiving the same clone list.
    for (GroupSyncListener listener : manager.listeners) {
      listener.onMembersChanged(type, conversations, members);
    }

  }
}
