/*
 * Lets callers add and remove SimpleCallback instances from a registry.
 */
package player;

public interface CallbackRegistry {

    void addCallback(SimpleCallback callback);

    void removeCallback(SimpleCallback callback);
}
