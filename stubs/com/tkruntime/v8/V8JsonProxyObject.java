package com.tkruntime.v8;

/**
 * Stand-in for the TK script engine's V8 proxy of a JSON value (the engine is not part of this
 * build).
 */
public class V8JsonProxyObject {
}
