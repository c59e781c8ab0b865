/*
 * RxJava filter, with one shared instance, that passes only false values; a null item fails when
 * unboxed.
 */
package app.bundle2;

public final class NegateBooleanPredicate implements io.reactivex.functions.Predicate {
    public static final NegateBooleanPredicate instance = new NegateBooleanPredicate();

    @Override
    public final boolean test(Object obj) {
        Boolean value = (Boolean) obj;
        return !value;
    }
}
