package com.kwai.component.list.exposed.behavior;

import de3.r_2;

/**
 * Passes only REPORT; SCROLLED_REPORT is matched by a separate predicate.
 */
public final class ReportEventPredicate implements r_2<ItemExposedBehavior.Event> {

    public static final ReportEventPredicate INSTANCE = new ReportEventPredicate();

    @Override
    public boolean test(ItemExposedBehavior.Event event) {
        return (event == ItemExposedBehavior.Event.REPORT);
    }
}
