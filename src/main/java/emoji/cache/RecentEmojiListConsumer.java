/*
 * Merges a loaded newest-first RecentEmoji list into RecentEmojiCache's map, creating the map if
 * needed, then stamps lastUpdateTime.
 */
package emoji.cache;

import io.reactivex.functions.Consumer;
import model.RecentEmoji;

import java.util.LinkedHashMap;
import java.util.List;

public final class RecentEmojiListConsumer implements Consumer<List<RecentEmoji>> {

    public final RecentEmojiCache recentEmojiCache;

    public RecentEmojiListConsumer(RecentEmojiCache recentEmojiCache) {
        this.recentEmojiCache = recentEmojiCache;
    }

    @Override
    public void accept(List<RecentEmoji> emojis) {
        if (recentEmojiCache.recentEmojis == null) {
            recentEmojiCache.recentEmojis = new LinkedHashMap<>();
        }

        int size = emojis.size();
        // Walks the indices from last to first, for three items 2, 1, 0, so the newest emoji ends
        // up last in the map's order, as addEmoji expects; a code already present keeps its place.
        while (--size >= 0) {
            RecentEmoji emoji = emojis.get(size);
            recentEmojiCache.recentEmojis.put(emoji.code, emoji);
        }

        recentEmojiCache.lastUpdateTime = System.currentTimeMillis();
    }
}
