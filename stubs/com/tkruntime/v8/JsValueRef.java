package com.tkruntime.v8;

/**
 * Stand-in for the TK script engine's reference that keeps a script value alive from native code
 * (the engine is not part of this build).
 */
public class JsValueRef<T> {

    private final T value;

    public JsValueRef(T value) {
        this.value = value;
    }

    public T get() {
        return value;
    }
}
