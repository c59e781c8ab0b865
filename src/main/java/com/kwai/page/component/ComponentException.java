package com.kwai.page.component;

/** A component or its registry used against its rules (no data source, no view, wrong state). */
public class ComponentException extends RuntimeException {
    public ComponentException(String message) {
        super(message);
    }
}
