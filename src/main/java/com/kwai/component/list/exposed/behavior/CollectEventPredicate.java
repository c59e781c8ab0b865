package com.kwai.component.list.exposed.behavior;

import de3.r_2;

/**
 * Accepts both collect events, so a reset-and-collect is handled by every collect listener too.
 */
public final class CollectEventPredicate implements r_2<ItemExposedBehavior.Event> {

    public static final CollectEventPredicate INSTANCE = new CollectEventPredicate();

    @Override
    public boolean test(ItemExposedBehavior.Event event) {
        // Only these two values pass; null and every other event are rejected.
        return event == ItemExposedBehavior.Event.COLLECT
                || event == ItemExposedBehavior.Event.COLLECT_RESET_INDEX_RECORD;
    }
}
