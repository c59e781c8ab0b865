/*
 * Keeps a trace's predefined category value, custom category names and mode, all set at
 * construction and read back through getters.
 */
package com.kuaishou.webkit;

import java.util.ArrayList;
import java.util.List;

/**
 * What a trace records: predefined categories, custom ones, and the tracing mode.
 */
public class TracingConfig {
    private final int predefinedCategories;
    private final List<String> customIncludedCategories;
    private final int tracingMode;

    public TracingConfig(int predefinedCategories, List<String> customIncludedCategories, int tracingMode) {
        this.predefinedCategories = predefinedCategories;
        // Copies the caller's list, so later changes to it do not reach this config; a null list
        // throws NullPointerException here.
        this.customIncludedCategories = new ArrayList<>(customIncludedCategories);
        this.tracingMode = tracingMode;
    }

    public int getPredefinedCategories() {
        return predefinedCategories;
    }

    public List<String> getCustomIncludedCategories() {
        return customIncludedCategories;
    }

    public int getTracingMode() {
        return tracingMode;
    }
}
