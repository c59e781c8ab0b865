/*
 * Rx error handler for one list-exposure component. It logs each received throwable under the
 * component's exposure tag with the label "report error".
 */
package list.exposed;

import com.kwai.component.list.exposed.ListExposedComponentImpl;

import io.reactivex.functions.Consumer;

public final class ReportErrorConsumer implements Consumer {
    public final ListExposedComponentImpl component;

    @Override
    public void accept(Object obj) {
        ListExposedLogger.getInstance().logError(this.component.exposedItem.tag, "report error", (Throwable) obj);
    }

    public ReportErrorConsumer(ListExposedComponentImpl component) {
        this.component = component;
    }
}
