package inject;

import java.util.Map;

/** Hands out objects by tag, for injection into a page's presenters. */
public interface TagObjectProvider {
    Object getObjectByTag(String tag);

    Map<Class, Object> getObjectsByTag(String tag);
}
