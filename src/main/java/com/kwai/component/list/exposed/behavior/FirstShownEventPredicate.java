package com.kwai.component.list.exposed.behavior;

import de3.r_2;

/**
 * Passes only FIRST_SHOWN; null and every other event fail.
 */
public final class FirstShownEventPredicate implements r_2<ItemExposedBehavior.Event> {

    public static final FirstShownEventPredicate INSTANCE = new FirstShownEventPredicate();

    @Override
    public boolean test(ItemExposedBehavior.Event event) {
        return (event == ItemExposedBehavior.Event.FIRST_SHOWN);
    }
}
