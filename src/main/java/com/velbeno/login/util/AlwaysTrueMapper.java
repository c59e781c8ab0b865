/*
 * Rx mapping function that ignores each item it receives and emits Boolean.TRUE in its place.
 */
package com.velbeno.login.util;

import io.reactivex.functions.Function;

public final class AlwaysTrueMapper implements Function {
    public static final AlwaysTrueMapper INSTANCE = new AlwaysTrueMapper();

    @Override
    public final Object apply(Object it) {
        return Boolean.TRUE;
    }
}
