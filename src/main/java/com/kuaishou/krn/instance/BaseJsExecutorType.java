package com.kuaishou.krn.instance;

/** The JavaScript executors a KRN instance can be created with. */
public class BaseJsExecutorType {

    public enum Type {
        /** V8 with its JIT compiler. */
        V8_JIT,
        /** V8 in lite mode, without JIT. */
        V8_LITE
    }
}
