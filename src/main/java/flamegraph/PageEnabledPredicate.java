package flamegraph;

import app.functions.a_2;

import jf3.m0_2;

/**
 * Predicate used when registering trace pages; always reports the page as enabled.
 */
public final class PageEnabledPredicate extends m0_2 implements a_2<Boolean> {

    public static final PageEnabledPredicate INSTANCE = new PageEnabledPredicate();

    public PageEnabledPredicate() {
        super(0);
    }

    @Override
    public Boolean invoke() {
        return true;
    }
}
