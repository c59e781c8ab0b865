package com.facebook.react.bridge;

/**
 * The KRN engine's exception handler: React Native's handler of exceptions from native module
 * calls and JS, plus the exceptions a caller caught and hands on for reporting only.
 */
public interface NativeModuleCallExceptionHandler extends JSExceptionHandler {
    void handleCaughtException(Exception e);
}
