/*
 * Reads the JSON array that EmotionPositionSaveTask stores in EmotionPrefs and turns it into
 * EmotionPosition records; a null or empty string gives an empty list. Elements that aren't
 * objects or have no non-empty emotion_id are skipped, and a missing position or offset reads as
 * 0. Malformed JSON throws JSONException out of call(). The task holds no state, so one shared
 * instance serves every call.
 */
package emoji.cache;

import android.text.TextUtils;

import emotion.prefs.EmotionPrefs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class EmotionPositionLoadTask implements Callable<List<EmotionPositionCache.EmotionPosition>> {
    public static final EmotionPositionLoadTask instance = new EmotionPositionLoadTask();

    @Override
    public List<EmotionPositionCache.EmotionPosition> call() throws JSONException {
        List<EmotionPositionCache.EmotionPosition> result;

        String json = EmotionPrefs.getString("emotion_srcoll_position_cache_key");
        if (TextUtils.isEmpty(json)) {
            result = Collections.emptyList();
        } else {
            JSONArray array = new JSONArray(json);
            List<EmotionPositionCache.EmotionPosition> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.optJSONObject(i);
                if (object != null) {
                    String emotionId = object.optString("emotion_id");
                    if (TextUtils.isEmpty(emotionId)) {
                        continue;
                    }
                    int position = object.optInt("position");
                    int offset = object.optInt("offset");
                    list.add(new EmotionPositionCache.EmotionPosition(emotionId, position, offset));
                }
            }
            result = list;
        }

        return result;
    }
}
