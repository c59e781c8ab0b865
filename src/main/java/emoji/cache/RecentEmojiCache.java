/*
 * Holds recently used emojis keyed by code, behind a lazily created singleton. Construction starts
 * an asynchronous load, and RecentEmojiListConsumer merges any non-empty result into the map.
 * addEmoji records a copy of an emoji as the most recent and hands a newest-first snapshot to
 * RecentEmojiSaveTask. Both methods first offer the call to PatchProxy.
 */
package emoji.cache;

import androidx.annotation.NonNull;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import model.RecentEmoji;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import util.StringUtils;

public class RecentEmojiCache {

    /**
     * 30 days, which is 2,592,000,000 ms.
     */
    public static final long EXPIRE_MILLIS = TimeUnit.DAYS.toMillis(30L);

    public static volatile RecentEmojiCache instance;

    public final int maxSize = 24;
    public final String emojiCodeKey = "emoji_code";
    public final String emojiIdKey = "emoji_id";
    public final String emojiUrlKey = "emoji_url";

    /**
     * Iteration order runs from oldest to newest use; the save list reverses it.
     */
    public LinkedHashMap<String, RecentEmoji> recentEmojis;
    public long lastUpdateTime;

    public static RecentEmojiCache getInstance() {
        Object result = PatchProxy.apply(null, null, RecentEmojiCache.class, "1");
        if (result != PatchProxyResult.class) {
            return (RecentEmojiCache) result;
        }

        if (instance == null) {
            synchronized (RecentEmojiCache.class) {
                if (instance == null) {
                    instance = new RecentEmojiCache();
                }
            }
        }

        return instance;
    }

    /** Reads the emojis saved by earlier runs; loads and saves run in turn on one background thread. */
    public RecentEmojiCache() {
        Observable.fromCallable(new RecentEmojiLoadTask(this)).subscribeOn(Schedulers.single())
                .filter(NonEmptyRecentEmojiPredicate.instance)
                .subscribe(new RecentEmojiListConsumer(this), error -> android.util.Log.w("RecentEmojiCache", "load failed", error));
    }

    public long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void addEmoji(@NonNull RecentEmoji emoji) {
        if (PatchProxy.applyVoidOneRefs(emoji, this, RecentEmojiCache.class, "3")) {
            return;
        }

        // store a copy of the given emoji
        Object copyResult = PatchProxy.applyOneRefs(emoji, null, RecentEmoji.class, "3");
        if (copyResult != PatchProxyResult.class) {
            emoji = (RecentEmoji) copyResult;
        } else {
            emoji = new RecentEmoji(emoji.code, emoji.id, emoji.urls, emoji.extra);
        }

        // An emoji without a code can't be keyed, so it is dropped before the map or the timestamp
        // changes.
        if (StringUtils.isEmpty(emoji.code)) {
            return;
        }

        if (recentEmojis == null) {
            recentEmojis = new LinkedHashMap<>();
        }

        lastUpdateTime = System.currentTimeMillis();

        // Removing first moves a reused code to the end, because a LinkedHashMap put on an
        // existing key keeps its old place. With order A, B, C, adding A gives B, C, A, which is
        // saved as A, C, B.
        if (emoji.code != null && recentEmojis.containsKey(emoji.code)) {
            recentEmojis.remove(emoji.code);
        }

        recentEmojis.put(emoji.code, emoji);
        // Saved newest first, the order the load puts back.
        List<RecentEmoji> emojis = new ArrayList<>(recentEmojis.values());
        Collections.reverse(emojis);
        // The save gets its own list, not the live map, and each add rewrites the whole stored
        // array.
        Observable.fromCallable(new RecentEmojiSaveTask(this, emojis)).subscribeOn(Schedulers.single())
                .subscribe(NoOpRecentEmojiConsumer.instance, error -> android.util.Log.w("RecentEmojiCache", "save failed", error));
    }
}
