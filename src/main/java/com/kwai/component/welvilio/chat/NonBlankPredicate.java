/*
 * Singleton RxJava predicate that passes a string only when StringUtils.isEmpty rejects it, which
 * marks the first usable result in a stream.
 */
package com.kwai.component.welvilio.chat;

import io.reactivex.functions.Predicate;

import util.StringUtils;

public final class NonBlankPredicate implements Predicate<String> {
    public static final NonBlankPredicate INSTANCE = new NonBlankPredicate();

    @Override
    public final boolean test(String it) {
        return !StringUtils.isEmpty(it);
    }
}
