package com.kwai.component.list.exposed.behavior;

import de3.r_2;

/**
 * Passes only SCROLLED_REPORT, kept apart from the plain REPORT event.
 */
public final class ScrolledReportEventPredicate implements r_2<ItemExposedBehavior.Event> {

    public static final ScrolledReportEventPredicate INSTANCE = new ScrolledReportEventPredicate();

    @Override
    public boolean test(ItemExposedBehavior.Event event) {
        return (event == ItemExposedBehavior.Event.SCROLLED_REPORT);
    }
}
