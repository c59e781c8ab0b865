package share;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import azeroth.Azeroth;

/**
 * Shares a page's content through the system share sheet: the JSON's title, and its text and url (or its
 * picture url unless atlas sharing is off) as the shared text; the sharer's user id rides along as an extra.
 */
public class SwitchFlagImpl implements SwitchFlag {

    @Override
    public void share(Azeroth.CommonParams params, Activity activity, String data, boolean disableAtlas) {
        JsonObject json = JsonParser.parseString(data).getAsJsonObject();
        StringBuilder text = new StringBuilder(field(json, "text"));
        String url = field(json, "url");
        if (url.isEmpty() && !disableAtlas) {
            url = field(json, "imageUrl");
        }
        if (!url.isEmpty()) {
            text.append(text.length() == 0 ? "" : " ").append(url);
        }
        if (text.length() == 0) {
            throw new IllegalArgumentException("nothing to share");
        }
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, field(json, "title"))
                .putExtra(Intent.EXTRA_TEXT, text.toString())
                .putExtra("sharerId", params.getUserId());
        activity.startActivity(Intent.createChooser(send, field(json, "title")));
    }

    private static String field(JsonObject json, String name) {
        return json.has(name) && !json.get(name).isJsonNull() ? json.get(name).getAsString() : "";
    }
}
