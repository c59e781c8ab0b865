package resource;

import java.util.Map;

/** A table of drawables that are looked up by name. */
public interface DrawableIdMap {
    void putDrawableIds(Map<String, Integer> drawableIdMap);
}
