/*
 * Rx error handler for one list-exposure component. It logs each throwable under the component's
 * exposure tag, labelled "first_shown report error".
 */
package list.exposed;

import com.kwai.component.list.exposed.ListExposedComponentImpl;

import io.reactivex.functions.Consumer;

public final class FirstShownErrorConsumer implements Consumer {
    public final ListExposedComponentImpl component;

    @Override
    public void accept(Object obj) {
        ListExposedLogger.getInstance().logError(this.component.exposedItem.tag, "first_shown report error", (Throwable) obj);
    }

    public FirstShownErrorConsumer(ListExposedComponentImpl component) {
        this.component = component;
    }
}
