/*
 * Filters item-exposure events so that only FIRST_SHOWN passes, through one shared stateless
 * instance for RxJava filter operators.
 */
package com.kwai.component.list.exposed.behavior;

import io.reactivex.functions.Predicate;

public final class FirstShownEventPredicate implements Predicate<ItemExposedBehavior.Event> {

    public static final FirstShownEventPredicate INSTANCE = new FirstShownEventPredicate();

    @Override
    public boolean test(ItemExposedBehavior.Event event) {
        return (event == ItemExposedBehavior.Event.FIRST_SHOWN);
    }
}
