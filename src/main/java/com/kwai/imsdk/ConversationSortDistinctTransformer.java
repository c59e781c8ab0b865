/*
 * Collects every conversation from upstream, sorts them with ConversationSorter.COMPARATOR,
 * re-emits them one by one and drops any whose distinct key was already seen. The copy that comes
 * first in sort order is the one kept, and the single shared INSTANCE holds no per-call state.
 */
package com.kwai.imsdk;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

import com.kwai.chat.sdk.signal.BizDispatcher;

import conversation.ConversationSorter;

import app.chat.db.ImClient;

/**
 * 会话排序并去重
 */
public final class ConversationSortDistinctTransformer
        implements ObservableTransformer<KwaiConversation, KwaiConversation> {
    public static final ConversationSortDistinctTransformer INSTANCE =
            new ConversationSortDistinctTransformer();

    /**
     * 排序 & 去重
     */
    @Override
    public final ObservableSource<KwaiConversation> apply(Observable<KwaiConversation> upstream) {
        BizDispatcher<ImClient> dispatcher = ImClient.dispatcher;
        // toSortedList buffers until upstream completes, so nothing is emitted before then and an
        // empty upstream yields an empty stream.
        return upstream
                .toSortedList(ConversationSorter.COMPARATOR)
                .flatMapObservable(Observable::fromIterable)
                .distinct(ConversationSorter::distinctKey);
    }
}
