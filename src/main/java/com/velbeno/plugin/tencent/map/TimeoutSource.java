package com.velbeno.plugin.tencent.map;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/** A source that never emits: a location watchdog subscribes to it only to time out. */
public final class TimeoutSource implements ObservableOnSubscribe<Integer> {

    public static final TimeoutSource SOURCE = new TimeoutSource();

    private TimeoutSource() {
    }

    @Override
    public void subscribe(ObservableEmitter<Integer> emitter) {
    }
}
