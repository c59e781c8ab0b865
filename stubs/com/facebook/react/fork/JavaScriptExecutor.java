package com.facebook.react.fork;

/**
 * Stands in for the executor kinds of Kwai's React Native fork (its JavaScriptExecutor.Type; react-android's
 * JavaScriptExecutor has no such type): which JS engine a module thread serves.
 */
public final class JavaScriptExecutor {
    private JavaScriptExecutor() {
    }

    public enum Type {
        UNKNOWN, JSC, HERMES, V8
    }
}
