/*
 * Singleton zero-argument function returning a fixed cancel message, handed to the logger when a
 * repeated page launch is dropped.
 */
package com.kwai.component.welvilio.detail;

import kotlin.jvm.functions.Function0;

public final class CancelMessage implements Function0 {

    public static final CancelMessage INSTANCE = new CancelMessage();

    public CancelMessage() {
    }

    @Override
    public final Object invoke() {
        return "current action is cancel";
    }
}
