/*
 * Rx consumer that discards each emitted value and calls refresh(false, true). It sets the second
 * flag, where ForceRefreshConsumer sets the first.
 */
package list.exposed;

import com.kwai.component.list.exposed.ListExposedComponentImpl;

import io.reactivex.functions.Consumer;

public final class ListCheckConsumer implements Consumer {
    public final ListExposedComponentImpl component;

    @Override
    public void accept(Object obj) {
        this.component.refresh(false, true);
    }

    public ListCheckConsumer(ListExposedComponentImpl component) {
        this.component = component;
    }
}
