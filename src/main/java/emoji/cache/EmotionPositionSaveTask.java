/*
 * Writes the given EmotionPosition list to EmotionPrefs as one JSON array, replacing the previous
 * value, under the key and field names EmotionPositionLoadTask reads. An entry with an empty id is
 * written without emotion_id, so a later load skips it. call() returns true once the string is
 * stored.
 */
package emoji.cache;

import android.text.TextUtils;

import emotion.prefs.EmotionPrefs;

import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class EmotionPositionSaveTask implements Callable<Boolean> {

    public final List<EmotionPositionCache.EmotionPosition> positions;

    public EmotionPositionSaveTask(List<EmotionPositionCache.EmotionPosition> positions) {
        this.positions = positions;
    }

    @Override
    public Boolean call() throws JSONException {
        JSONArray array = new JSONArray();

        for (EmotionPositionCache.EmotionPosition position : positions) {
            JSONObject object = new JSONObject();
            if (!TextUtils.isEmpty(position.emotionId)) {
                object.put("emotion_id", position.emotionId);
            }
            object.put("position", position.position);
            object.put("offset", position.offset);
            array.put(object);
        }

        EmotionPrefs.putString("emotion_srcoll_position_cache_key", array.toString());
        return true;
    }
}
