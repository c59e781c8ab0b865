package com.kuaishou.eve.utils;

/** Thrown where the inference code meets a case its branches rule out (an unknown filter or code kind). */
public class UnreachableException extends RuntimeException {
    public UnreachableException() {
        super("unreachable");
    }
}
