/*
 * Filters item-exposure events so that only SCROLLED_REPORT passes, with one shared stateless
 * instance rather than a new predicate per subscription.
 */
package com.kwai.component.list.exposed.behavior;

import io.reactivex.functions.Predicate;

public final class ScrolledReportEventPredicate implements Predicate<ItemExposedBehavior.Event> {

    public static final ScrolledReportEventPredicate INSTANCE = new ScrolledReportEventPredicate();

    @Override
    public boolean test(ItemExposedBehavior.Event event) {
        return (event == ItemExposedBehavior.Event.SCROLLED_REPORT);
    }
}
