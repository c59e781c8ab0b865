/*
 * Rx error handler for one list-exposure component. It logs each received throwable under the
 * component's exposure tag, labelled "scrolled report error".
 */
package list.exposed;

import com.kwai.component.list.exposed.ListExposedComponentImpl;

import io.reactivex.functions.Consumer;

public final class ScrolledReportErrorConsumer implements Consumer {
    public final ListExposedComponentImpl component;

    @Override
    public void accept(Object obj) {
        ListExposedLogger.getInstance().logError(this.component.exposedItem.tag, "scrolled report error", (Throwable) obj);
    }

    public ScrolledReportErrorConsumer(ListExposedComponentImpl component) {
        this.component = component;
    }
}
