/*
 * Rx consumer that ignores its value and triggers refresh(false, false), with neither flag set,
 * unlike the force and check variants.
 */
package list.exposed;

import com.kwai.component.list.exposed.ListExposedComponentImpl;

import io.reactivex.functions.Consumer;

public final class ListRefreshConsumer implements Consumer {
    public final ListExposedComponentImpl component;

    @Override
    public void accept(Object obj) {
        this.component.refresh(false, false);
    }

    public ListRefreshConsumer(ListExposedComponentImpl component) {
        this.component = component;
    }
}
