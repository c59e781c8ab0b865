/*
 * Starter that accepts payload listeners, either in place or fluently, and is then started.
 */
package list.exposed;

import app.ui.PayloadListener;

public interface ExposedStarter<T> {
    void addListener(PayloadListener<T> listener);
    ExposedStarter<T> withListener(PayloadListener<T> listener);
    void start();
}
