/*
 * RxJava mapper, shared through one static instance, that turns any item into Boolean.TRUE.
 */
package app.bundle2;

public final class ConstantTrueMapper implements io.reactivex.functions.Function {
    public static final ConstantTrueMapper instance = new ConstantTrueMapper();

    @Override
    public final Object apply(Object obj) {
        return Boolean.TRUE;
    }
}
