/*
 * Supplies the fixed timeout value 10000 on every call, through one shared INSTANCE.
 */
package com.velbeno.gifshow.webview.yoda.utils;

import supplier.Supplier2;

public final class TimeoutSupplier implements Supplier2<Long> {
    public static final TimeoutSupplier INSTANCE = new TimeoutSupplier();

    @Override
    public final Long get() {
        return 10000L;
    }
}
