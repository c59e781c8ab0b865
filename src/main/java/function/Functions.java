package function;

/** Small function types. */
public final class Functions {
    private Functions() {
    }

    /** Does something with the given object. */
    public interface Applier {
        void apply(Object obj);
    }
}
