// Stand-in for the value helpers of the TK script engine's V8 runtime (the engine is not part of
// this build). With no engine, values already arrive as plain Java maps, lists and boxes, so a
// value is handed back as it is.
package com.tkruntime.v8.utils;

public final class V8ObjectUtilsQuick {
    private V8ObjectUtilsQuick() {
    }

    public static Object getValue(Object value) {
        return value;
    }
}
