/*
 * Each invoke builds a new ClickEvent2 from nulls, -1 and 801, so no instance is shared between
 * calls.
 */
package com.kwai.component.homepage_interface.homeitemfragment.presenter;

import app.event2.ClickEvent2;

public final class DefaultPayloadSupplier implements kotlin.jvm.functions.Function0 {
    public static final DefaultPayloadSupplier INSTANCE = new DefaultPayloadSupplier();

    @Override
    public final Object invoke() {
        return new ClickEvent2(null, null, -1, 801, null);
    }
}
