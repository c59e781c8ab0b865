package app.misc2;

/**
 * Small function types used where a value is taken out of an object.
 */
public final class Functions2 {
    private Functions2() {
    }

    /** Hands the object to the applier unless it is null. */
    public static void ifNotNull(Object obj, function.Functions.Applier applier) {
        if (obj != null) {
            applier.apply(obj);
        }
    }

    /** Takes one value out of the given object. */
    public interface Extractor {
        Object apply(Object obj);
    }
}
