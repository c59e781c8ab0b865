package yoda.bridge;

/**
 * Key under which the bridge's web view helpers are patched.
 */
public final class YodaPlaceholder {
    private YodaPlaceholder() {
    }
}
