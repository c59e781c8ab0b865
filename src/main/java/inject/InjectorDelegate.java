package inject;

import java.util.Set;

/**
 * Fills the fields of one target class from an accessor map, and clears them on reset.
 */
public interface InjectorDelegate {
    Set<Class> getSupportedTypes();

    Set<String> getSupportedTags();

    void reset(Object target);

    void inject(Object target, Object accessors);
}
