/*
 * Empty final class exposing one eagerly created shared instance through INSTANCE.
 */
package app.misc2;

public final class DefaultInstanceHolder {
    public static final DefaultInstanceHolder INSTANCE = new DefaultInstanceHolder();
}
