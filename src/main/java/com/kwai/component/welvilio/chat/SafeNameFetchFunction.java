/*
 * Singleton flatMap function that builds an Observable from a ChatHeadDownloader for each string
 * and replaces any error with an empty string. One failing input therefore adds a blank item
 * instead of ending the stream.
 */
package com.kwai.component.welvilio.chat;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import chat.upload.ChatHeadDownloader;

import io.reactivex.functions.Function;

public final class SafeNameFetchFunction implements Function<String, ObservableSource<? extends String>> {
    public static final SafeNameFetchFunction INSTANCE = new SafeNameFetchFunction();

    @Override
    public final ObservableSource<? extends String> apply(String it) {
        return Observable.create(new ChatHeadDownloader(it)).onErrorReturn(ErrorToEmptyStringFunction.INSTANCE);
    }
}
