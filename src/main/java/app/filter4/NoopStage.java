/*
 * Stateless singleton EndCallback, constructed with a null superclass argument.
 */
package app.filter4;

public final class NoopStage extends EndCallback {
    public static final NoopStage INSTANCE = new NoopStage();

    public NoopStage() {
        super(null);
    }
}
