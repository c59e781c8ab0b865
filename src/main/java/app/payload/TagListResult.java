package app.payload;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import we.g_2;
import xe.c_2;

/**
 * Result code plus a list of entry tags, each a map from a string key to a g_2 value.
 */
public class TagListResult implements Serializable {
    @c_2("result")
    public int result = 0;
    @c_2("data")
    public EntryTagData data;

    public static class EntryTagData implements Serializable {

        @c_2("entryTag")
        public List<Map<String, g_2>> entryTags;
    }
}
