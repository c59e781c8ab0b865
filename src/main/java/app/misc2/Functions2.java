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

    /** Registers the listener on the page list, so it is told of the list's loads. */
    public static void observe(list.paging.PagedList pagedList, list.paging.DataEvent listener) {
        pagedList.register(listener);
    }

    /** Hands the object to the applier unless it is null. */
    public static void apply(Object obj, Applier applier) {
        ifNotNull(obj, applier);
    }

    /** Runs the applier with the object unless it is null (apply). */
    public static void runWith(Object obj, function.Functions.Applier applier) {
        ifNotNull(obj, applier);
    }

    /** The value the extractor takes out of the object, or null when the object is null. */
    public static Object extract(Object obj, Extractor extractor) {
        return obj == null ? null : extractor.apply(obj);
    }

    /** Does something with the given object. */
    public interface Applier extends function.Functions.Applier {
    }

    /** Takes one value out of the given object. */
    public interface Extractor {
        Object apply(Object obj);
    }
}
