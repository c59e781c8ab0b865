/*
 * Rx error handler bound to one list-exposure component. It logs each throwable it receives under
 * that component's exposure tag, with the label "collect error".
 */
package list.exposed;

import com.kwai.component.list.exposed.ListExposedComponentImpl;

import io.reactivex.functions.Consumer;

public final class CollectErrorConsumer implements Consumer {
    public final ListExposedComponentImpl component;

    @Override
    public void accept(Object obj) {
        // The cast expects the stream to deliver a Throwable, and any other type fails with
        // ClassCastException.
        ListExposedLogger.getInstance().logError(this.component.exposedItem.tag, "collect error", (Throwable) obj);
    }

    public CollectErrorConsumer(ListExposedComponentImpl component) {
        this.component = component;
    }
}
