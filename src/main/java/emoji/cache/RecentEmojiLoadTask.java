/*
 * Reads the JSON array that RecentEmojiSaveTask stores in EmotionPrefs and rebuilds RecentEmoji
 * objects in stored order, newest first. Each element needs a non-empty emoji_code; its id and CDN
 * urls are read when present. Its code is translated through EmotionManager to the code for the
 * current language before the object is built. A null stored string gives an empty list, and
 * malformed JSON throws JSONException from call().
 */
package emoji.cache;

import com.kwai.emotionsdk.bean.EmotionInfo;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.model.CDNUrl;

import emotion.EmotionManager;
import emotion.prefs.EmotionPrefs;
import model.RecentEmoji;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import utility.CollectionUtils;
import util.StringUtils;

public final class RecentEmojiLoadTask implements Callable<List<RecentEmoji>> {

    public final RecentEmojiCache recentEmojiCache;

    public RecentEmojiLoadTask(RecentEmojiCache recentEmojiCache) {
        this.recentEmojiCache = recentEmojiCache;
    }

    @Override
    public List<RecentEmoji> call() throws JSONException {
        List<RecentEmoji> result;

        String json = EmotionPrefs.getString("recently_used_emoji_cache_key");
        if (json == null) {
            result = Collections.emptyList();
        } else {
            JSONArray array = new JSONArray(json);

            List<RecentEmoji> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.optJSONObject(i);
                if (object != null) {
                    String emojiCode = object.optString("emoji_code");
                    if (StringUtils.isEmpty(emojiCode)) {
                        continue;
                    }

                    // A missing id reads as the empty string.
                    String emojiId = object.optString("emoji_id");

                    CDNUrl[] cdnUrls = null;
                    JSONArray array2 = object.optJSONArray("emoji_url");
                    if (array2 != null) {
                        cdnUrls = CDNUrl.fromJsonArray(array2);
                    }

                    // map the stored code to the code for the current language
                    EmotionManager manager = EmotionManager.getInstance();
                    // A PatchProxy result, when present, replaces the whole lookup below.
                    Object patchResult = PatchProxy.applyOneRefs(emojiCode, manager, EmotionManager.class, "13");
                    if (patchResult != PatchProxyResult.class) {
                        emojiCode = (String) patchResult;
                    } else if (manager.emotionCodes.containsKey(emojiCode)) {
                        List<EmotionInfo.EmotionCode> codes = manager.emotionCodes.get(emojiCode);
                        if (!CollectionUtils.isEmpty(codes)) {
                            for (EmotionInfo.EmotionCode code : codes) {
                                if (StringUtils.isEqual(code.mLanguage, manager.getLanguage())) {
                                    emojiCode = code.mCode.get(0);
                                    break;
                                }
                            }
                        }
                    }

                    // Arrays.asList gives a fixed-size list backed by the parsed array; without
                    // emoji_url the list is empty.
                    List<CDNUrl> urls = cdnUrls != null ? Arrays.asList(cdnUrls) : Collections.<CDNUrl>emptyList();
                    list.add(new RecentEmoji(emojiCode, emojiId, urls));
                }
            }
            result = list;
        }

        return result;
    }
}
