package bifrostprefs;

import com.google.gson.reflect.TypeToken;
import com.kwai.component.bifrost.BifrostActivityEntry;

import java.util.Collections;
import java.util.List;

import json.JsonUtils;

/**
 * Holds the activity entries last saved to the bifrost preferences; save() is called once a new
 * start-up config has been written and reads the entries back.
 */
public class ConfigSaver {
    public volatile List<BifrostActivityEntry> activityEntries = Collections.emptyList();

    public void save() {
        String json = PreferencesHolder.sharedPreferences.getString("ActivityEntries", null);
        List<BifrostActivityEntry> entries = json == null ? null
                : (List<BifrostActivityEntry>) JsonUtils.fromJson(json, new TypeToken<List<BifrostActivityEntry>>() {}.getType());
        activityEntries = entries == null ? Collections.<BifrostActivityEntry>emptyList() : entries;
    }
}
