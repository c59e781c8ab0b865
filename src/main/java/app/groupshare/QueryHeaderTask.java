/*
 * An RxJava Function that maps a GroupShareService to its queryGroupQuad result, for four strings
 * fixed at construction and passed in field order.
 */
package app.groupshare;

/** Defers queryGroupQuad until the service has been loaded. */
public final class QueryHeaderTask implements io.reactivex.functions.Function {
    public final String first;
    public final String second;
    public final String third;
    public final String fourth;

    public QueryHeaderTask(String first, String second, String third, String fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Input other than a GroupShareService fails here with ClassCastException.
     */
    @Override
    public final Object apply(Object service) {
        return ((GroupShareService) service).queryGroupQuad(first, second, third, fourth);
    }
}
