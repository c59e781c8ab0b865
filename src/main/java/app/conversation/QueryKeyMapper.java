/*
 * Maps a pair of target type and target id to a receipt key-value key. ReceiptKeyValueBiz.buildKey
 * builds it from a BizTarget holding the cache's owner id, the pair's second value as target and
 * its first as type.
 */
package app.conversation;

import android.util.Pair;

import app.im.model.BizTarget;
import app.message.biz.ReceiptKeyValueBiz;
import io.reactivex.functions.Function;

public final class QueryKeyMapper implements Function {

    public final ConversationCache cache;

    @Override
    public final Object apply(Object object) {
        ConversationCache conversationCache = cache;
        Pair target = (Pair) object;

        return ReceiptKeyValueBiz.buildKey(
                new BizTarget(conversationCache.ownerId, (String) target.second,
                        (Integer) target.first));
    }

    public QueryKeyMapper(ConversationCache conversationCache) {
        super();
        this.cache = conversationCache;
    }
}
