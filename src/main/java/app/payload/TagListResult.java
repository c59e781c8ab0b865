package app.payload;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

/**
 * Result code plus a list of entry tags, each a map from a string key to a JsonElement value.
 */
public class TagListResult implements Serializable {
    @SerializedName("result")
    public int result = 0;
    @SerializedName("data")
    public EntryTagData data;

    public static class EntryTagData implements Serializable {

        @SerializedName("entryTag")
        public List<Map<String, JsonElement>> entryTags;
    }
}
