/*
 * Filters item-exposure events so that only REPORT passes, through one shared stateless instance.
 */
package com.kwai.component.list.exposed.behavior;

import io.reactivex.functions.Predicate;

public final class ReportEventPredicate implements Predicate<ItemExposedBehavior.Event> {

    public static final ReportEventPredicate INSTANCE = new ReportEventPredicate();

    @Override
    public boolean test(ItemExposedBehavior.Event event) {
        return (event == ItemExposedBehavior.Event.REPORT);
    }
}
