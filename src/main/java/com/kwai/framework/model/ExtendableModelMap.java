package com.kwai.framework.model;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/** Extra values a model carries by name, beyond its declared fields. */
public class ExtendableModelMap implements Serializable {
    private final Map<String, Object> extras = new HashMap<>();

    public Object getExtra(String key) {
        return extras.get(key);
    }

    public void putExtra(String key, Object value) {
        extras.put(key, value);
    }
}
