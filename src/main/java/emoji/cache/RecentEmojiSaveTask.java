/*
 * Serializes a RecentEmoji list into one JSON array under the key and field names
 * RecentEmojiLoadTask reads, replacing the stored value, and returns true once written. List order
 * is kept, so the newest-first list from addEmoji is saved as it comes.
 */
package emoji.cache;

import com.velbeno.gifshow.model.CDNUrl;

import emotion.prefs.EmotionPrefs;
import model.RecentEmoji;

import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import utility.CollectionUtils;
import util.StringUtils;

public final class RecentEmojiSaveTask implements Callable<Boolean> {
    public final RecentEmojiCache recentEmojiCache;
    public final List<RecentEmoji> emojis;

    public RecentEmojiSaveTask(RecentEmojiCache recentEmojiCache, List<RecentEmoji> emojis) {
        this.recentEmojiCache = recentEmojiCache;
        this.emojis = emojis;
    }

    @Override
    public Boolean call() throws JSONException {
        JSONArray array = new JSONArray();

        for (RecentEmoji emoji : emojis) {
            JSONObject object = new JSONObject();
            // Empty fields are left out; an entry without a code becomes an object that the load
            // skips, while a missing id or url list loads back as empty.
            if (!StringUtils.isEmpty(emoji.code)) {
                object.put("emoji_code", emoji.code);
            }
            if (!StringUtils.isEmpty(emoji.id)) {
                object.put("emoji_id", emoji.id);
            }
            if (!CollectionUtils.isEmpty(emoji.urls)) {
                object.put("emoji_url",
                        CDNUrl.toJsonArray(emoji.urls.toArray(new CDNUrl[emoji.urls.size()])));
            }

            array.put(object);
        }

        EmotionPrefs.putString("recently_used_emoji_cache_key", array.toString());
        return true;
    }
}
