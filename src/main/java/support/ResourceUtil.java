package support;

/**
 * release currently does nothing, so destroy is never called on the object.
 */
public final class ResourceUtil {

    /**
     * Releases resources associated with a specific object.
     * The current version does nothing.
     *
     * @param destroyable The object to be released.
     */
    public static void release(Disposable destroyable) {
    }
}
