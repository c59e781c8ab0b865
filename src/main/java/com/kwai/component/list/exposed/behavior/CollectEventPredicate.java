/*
 * Filters item-exposure events so that both collect variants pass, plain COLLECT and
 * COLLECT_RESET_INDEX_RECORD, through one shared stateless instance.
 */
package com.kwai.component.list.exposed.behavior;

import io.reactivex.functions.Predicate;

public final class CollectEventPredicate implements Predicate<ItemExposedBehavior.Event> {

    public static final CollectEventPredicate INSTANCE = new CollectEventPredicate();

    @Override
    public boolean test(ItemExposedBehavior.Event event) {
        return event == ItemExposedBehavior.Event.COLLECT
                || event == ItemExposedBehavior.Event.COLLECT_RESET_INDEX_RECORD;
    }
}
