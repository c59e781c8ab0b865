package inject;

import java.util.Set;

/**
 * Reads and writes the injectable values of an object by type or name (app.page.AnnotationAccessorBridge
 * answers through the generated annotation accessors).
 */
public abstract class AccessorProvider {
    public abstract Set<String> getNames(Object instance);

    public abstract Set<Class> getTypes(Object instance);

    public abstract Set<Object> getObjects(Object instance);

    public abstract <T> T getByType(Object instance, Class<T> clazz);

    public abstract <T> T getByName(Object instance, String name);

    public abstract <R extends Reference> R getReference(Object instance, String name, Class type);

    public abstract <T> void setByType(Object instance, Class type, T value);

    public abstract <T> void setByName(Object instance, String name, T value);
}
