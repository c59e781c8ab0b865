package com.kwai.framework.model.feed;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/** One feed item: its models by type and its extras by name; as a photo's entity, its parts by name. */
public class BaseFeed extends entities.PhotoEntity implements Serializable {

    public final Map<Class<?>, Object> models = new HashMap<>();
    public final Map<String, Object> extras = new HashMap<>();

    public Object getExtra(String key) {
        return extras.get(key);
    }

    public <T> T getModel(Class<T> type) {
        return type.cast(models.get(type));
    }

    public <T> T get(Class<T> type) {
        return getModel(type);
    }

    /** The id of the feed item, from its common meta; null without one. */
    public String getId() {
        com.kuaishou.android.model.mix.CommonMeta meta = getModel(com.kuaishou.android.model.mix.CommonMeta.class);
        return meta == null ? null : meta.mId;
    }
}
