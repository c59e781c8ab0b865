package com.kwai.yoda.model;

/** Defaults of a page's launch settings. */
public final class LaunchModelInternal {
    /** Background of the title and status bar when the page asks for "default". */
    public static final String DEFAULT_BG_COLOR = "#FFFFFF";

    private LaunchModelInternal() {
    }
}
