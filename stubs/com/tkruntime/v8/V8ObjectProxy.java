package com.tkruntime.v8;

/**
 * Stand-in for the TK script engine's V8 proxy of a Java object (the engine is not part of this
 * build): a script object of the named script class, bound to its native object.
 */
public class V8ObjectProxy extends V8Object {
    private final String originClzzName;

    public V8ObjectProxy() {
        this(null, null);
    }

    public V8ObjectProxy(V8 runtime, String className) {
        this.v8 = runtime;
        this.originClzzName = className;
    }

    public String getOriginClzzName() {
        return originClzzName;
    }
}
