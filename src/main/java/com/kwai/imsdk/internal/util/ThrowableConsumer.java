package com.kwai.imsdk.internal.util;

import android.util.Log;

import io.reactivex.functions.Consumer;

public class ThrowableConsumer implements Consumer<Throwable> {

    @Override
    public void accept(Throwable throwable) throws Exception {
        // The built text is logged together with the error passed here.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(" throwable ");
        stringBuilder.append(throwable);
        Log.e("ThrowableConsumer", stringBuilder.toString(), throwable);
    }
}
