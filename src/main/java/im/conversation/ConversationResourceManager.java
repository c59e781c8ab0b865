/*
 * Collects IM conversations in a concurrent map keyed by target and target type, admitting only
 * those that the filter from the supplier accepts. addConversations and clear are synchronized on
 * the instance. clear empties the map and the list and marks the manager not ready. It leaves
 * earliestTime, latestTime, released and pendingList unchanged.
 */
package im.conversation;

import java.util.function.Supplier;
import com.kwai.imsdk.KwaiConversation;
import com.kwai.imsdk.internal.KwaiIMManagerInternal;
import filter.ConversationFilter;
import app.util.KeyUtils;
import logging.Logger2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class ConversationResourceManager {
    public final int maxSize;
    public final String name;
    public boolean ready;
    public Supplier<ConversationFilter> supplier;
    public List<Object> pendingList;
    public boolean released = false;
    public final ConcurrentHashMap<String, KwaiConversation> conversationsByKey = new ConcurrentHashMap();
    public final List<KwaiConversation> conversations = new ArrayList();
    public long earliestTime = Long.MAX_VALUE;
    public long latestTime = 0;

    public synchronized void clear() {
        this.conversationsByKey.clear();
        this.conversations.clear();
        this.ready = false;
    }

    public ConversationResourceManager(String str, int i, Supplier<ConversationFilter> supplier) {
        this.name = str;
        this.maxSize = i;
        this.supplier = supplier;
    }

    public final synchronized void addConversations(List<KwaiConversation> list) {
        for (KwaiConversation next : list) {
            // The filter is fetched anew for each element, so a supplier change takes effect
            // mid-batch. A null filter accepts every non-null conversation.
            ConversationFilter conversationFilter = this.supplier.get();
            if (next == null || (conversationFilter != null && !conversationFilter.isSupported(next))) {
                Logger2.log("ConversationResoureManager", "add conversation:" + next + "is not supported by:" + conversationFilter);
            } else {
                // Conversations of target type 8 are only kept when the manager knows their target
                if (8 == next.getTargetType()) {
                    String target = next.getTarget();
                    if (!KwaiIMManagerInternal.getDefaultInstance().containsTarget(target)) {
                        Logger2.log("ConversationResoureManager", "add conversation:" + next + "is not supported by:" + conversationFilter);
                        continue;
                    }
                }
                // A later conversation with the same target and type replaces the earlier entry;
                // the conversations list and ready flag are not updated here.
                this.conversationsByKey.put(KeyUtils.joinWithIndex(next.getTarget(), next.getTargetType()), next);
            }
        }
    }
}
