/*
 * Gathers share entry tags, each a map of JSON fields: tags from the given intent data come first,
 * then those from the activity's "entryTag" extra, and on a full-screen page every tag gets
 * "fullscreen" true.
 */
package share;

import android.app.Activity;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The entry tags of a share: those in the page's intent data ("entryTag", a list of objects), then those
 * the activity was started with (extra "entryTag", the same JSON); a full-screen page marks each tag.
 */
public class ShareHelper {

    public List<Map<String, JsonElement>> getEntryTags(Activity activity, String intentData, boolean fullscreen) {
        List<Map<String, JsonElement>> tags = new ArrayList<>();
        addTags(tags, intentData);
        // Without an activity or an intent, only the intent data counts.
        if (activity != null && activity.getIntent() != null) {
            addTags(tags, activity.getIntent().getStringExtra("entryTag"));
        }
        if (fullscreen) {
            // This overwrites any "fullscreen" value a tag already carried.
            for (Map<String, JsonElement> tag : tags) {
                tag.put("fullscreen", new JsonPrimitive(true));
            }
        }
        return tags;
    }

    private static void addTags(List<Map<String, JsonElement>> tags, String json) {
        if (json == null || json.isEmpty()) {
            return;
        }
        JsonElement root;
        // Malformed JSON adds nothing and leaves the tags from the other source intact.
        try {
            root = JsonParser.parseString(json);
        } catch (JsonParseException e) {
            return;
        }
        // Takes either {"entryTag":[{"a":1}]} or the bare [{"a":1}]; both add one tag {a=1}.
        JsonElement list = root.isJsonObject() ? root.getAsJsonObject().get("entryTag") : root;
        if (list == null || !list.isJsonArray()) {
            return;
        }
        for (JsonElement item : list.getAsJsonArray()) {
            // Items that are not objects, such as strings or numbers, are skipped.
            if (item.isJsonObject()) {
                Map<String, JsonElement> tag = new HashMap<>();
                for (Map.Entry<String, JsonElement> e : ((JsonObject) item).entrySet()) {
                    tag.put(e.getKey(), e.getValue());
                }
                tags.add(tag);
            }
        }
    }
}
