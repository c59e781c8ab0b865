/*
 * Stateless singleton EndCallback, built with null passed to its superclass.
 */
package app.filter4;

public final class EmptyStage extends EndCallback {
    public static final EmptyStage INSTANCE = new EmptyStage();

    public EmptyStage() {
        super(null);
    }
}
