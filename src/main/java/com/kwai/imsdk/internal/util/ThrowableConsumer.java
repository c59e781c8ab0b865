package com.kwai.imsdk.internal.util;

import io.reactivex.functions.Consumer;

public class ThrowableConsumer implements Consumer<Throwable> {

    @Override
    public void accept(Throwable throwable) throws Exception {
        // The built text is never logged or used, so errors passed here are effectively swallowed.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(" throwable ");
        stringBuilder.append(throwable);
    }
}
