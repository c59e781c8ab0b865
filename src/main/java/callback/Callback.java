package callback;

/**
 * Callback handed to a widget status button plugin; no member is called in the app.
 */
public interface Callback<T> {
}
