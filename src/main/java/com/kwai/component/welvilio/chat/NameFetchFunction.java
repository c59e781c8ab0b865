/*
 * Singleton flatMap function that turns each string into an Observable built from a FileUploader
 * emitter. Unlike SafeNameFetchFunction, it does not replace errors, so they reach the subscriber.
 */
package com.kwai.component.welvilio.chat;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import chat.upload.FileUploader;

import io.reactivex.functions.Function;

public final class NameFetchFunction implements Function<String, ObservableSource<? extends String>> {
    public static final NameFetchFunction INSTANCE = new NameFetchFunction();

    @Override
    public final ObservableSource<String> apply(String it) {
        return Observable.create(new FileUploader(it));
    }
}
