/*
 * For each PageRecord2 from the key-value store, builds a MsgSeqInfo from the record's url and
 * writes it under the record's name into both the caller's map and the conversation cache.
 */
package app.conversation;

import app.im.model.MsgSeqInfo;
import app.model.PageRecord2;
import io.reactivex.functions.Consumer;

import java.util.Map;
import java.util.Objects;

public final class KeyValueCacheLoader implements Consumer {

    public final ConversationCache cache;

    public final Map readStates;

    @Override
    public final void accept(Object object) {
        ConversationCache conversationCache = cache;
        Map map = readStates;
        PageRecord2 pageRecord = (PageRecord2) object;
        Objects.requireNonNull(conversationCache);

        // One object goes into both maps, so a later change to it shows in the caller's map and in
        // the cache alike.
        MsgSeqInfo pageReadSeqData = new MsgSeqInfo(pageRecord.getUrl());
        map.put(pageRecord.getName(), pageReadSeqData);

        conversationCache.cache.put(pageRecord.getName(), pageReadSeqData);
    }

    public KeyValueCacheLoader(ConversationCache conversationCache, Map map) {
        super();
        this.cache = conversationCache;
        this.readStates = map;
    }
}
