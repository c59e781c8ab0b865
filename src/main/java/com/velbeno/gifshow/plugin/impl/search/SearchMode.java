package com.velbeno.gifshow.plugin.impl.search;

/** How a search page runs: the standard search, or a search inside a given scope. */
public enum SearchMode {
    STANDARD, SCOPED
}
