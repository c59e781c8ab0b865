package com.tkruntime.v8;

/**
 * Stand-in for a JavaScript object of the TK script engine's V8 runtime (the engine is not part
 * of this build); it holds nothing.
 */
public class V8Object {
}
