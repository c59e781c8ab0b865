/*
 * Rx consumer that ignores its value and calls refresh(true, false) on the component.
 * ListRefreshConsumer and ListCheckConsumer pass the other flag combinations.
 */
package list.exposed;

import com.kwai.component.list.exposed.ListExposedComponentImpl;

import io.reactivex.functions.Consumer;

public final class ForceRefreshConsumer implements Consumer {
    public final ListExposedComponentImpl component;

    @Override
    public void accept(Object obj) {
        this.component.refresh(true, false);
    }

    public ForceRefreshConsumer(ListExposedComponentImpl component) {
        this.component = component;
    }
}
