/*
 * Holds one eagerly created, shared instance of a class that has no state or behavior of its own.
 */
package app.comment.ui;

public final class SharedInstanceHolder {
    public static final SharedInstanceHolder INSTANCE = new SharedInstanceHolder();
}
