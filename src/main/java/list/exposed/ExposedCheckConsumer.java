/*
 * Rx consumer that ignores the emitted value. On each emission it runs the component's checker
 * over the component's recycler view, config and exposure item.
 */
package list.exposed;

import com.kwai.component.list.exposed.ListExposedComponentImpl;

import io.reactivex.functions.Consumer;

public final class ExposedCheckConsumer implements Consumer {
    public final ListExposedComponentImpl component;

    @Override
    public void accept(Object obj) {
        this.component.checker.checkExposed(this.component.recyclerView, this.component.config, this.component.exposedItem);
    }

    public ExposedCheckConsumer(ListExposedComponentImpl component) {
        this.component = component;
    }
}
