package inject;

/**
 * Injects accessors into one target; providers added in between are merged into the next inject.
 */
public interface Injector {
    boolean isInjected();

    void reset();

    void inject(Object... accessors);

    void addProvider(Object provider);
}
