package entities;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/** The feed entity behind a photo: its parts (meta objects of the feed) by name, such as "coronaMeta". */
public class PhotoEntity implements Serializable {
    private static final long serialVersionUID = 1L;

    private final Map<String, Object> parts = new HashMap<>();

    /** The part of that name; null when the entity has none. */
    public Object getPartData(String name) {
        return parts.get(name);
    }

    public void setPartData(String name, Object data) {
        parts.put(name, data);
    }
}
