package eventprops;

/**
 * Hook for the trace bus's global properties: EventTracer keeps the values itself and hands each
 * one here, where a patch may take it up.
 */
public final class PropertyStore {

    public static final PropertyStore INSTANCE = new PropertyStore();

    private PropertyStore() {
    }
}
