/*
 * Filter in RecentEmojiCache's load chain that drops an empty RecentEmoji list, so
 * RecentEmojiListConsumer runs only when the load found something.
 */
package emoji.cache;

import io.reactivex.functions.Predicate;
import model.RecentEmoji;

import java.util.List;

import utility.CollectionUtils;

public final class NonEmptyRecentEmojiPredicate implements Predicate<List<RecentEmoji>> {
    public static final NonEmptyRecentEmojiPredicate instance = new NonEmptyRecentEmojiPredicate();

    @Override
    public boolean test(List<RecentEmoji> objects) {
        return !CollectionUtils.isEmpty(objects);
    }
}
