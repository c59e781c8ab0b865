package com.tkruntime.v8;

/**
 * Stand-in for a JavaScript function of the TK script engine's V8 runtime (the engine is not part
 * of this build). Calling it runs no script and answers null.
 */
public class V8Function {

    public Object call(Object receiver, Object... args) {
        return null;
    }
}
