package app.misc2;

/** A plugin's service: hands out its implementation of a feature interface, or null when it has none. */
public interface ServiceProvider {
    <T> T findService(Class<T> clazz);
}
