package com.kwai.lib;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Spring-campaign state: callbacks waiting for a tag's task to finish, each told once whether it
 * completed.
 */
public final class Spring {
    public static final Spring INSTANCE = new Spring();

    private final ConcurrentHashMap<String, Function1<Boolean, Unit>> callbacks = new ConcurrentHashMap<>();

    private Spring() {
    }

    public ConcurrentHashMap<String, Function1<Boolean, Unit>> getCallbacks() {
        return callbacks;
    }
}
