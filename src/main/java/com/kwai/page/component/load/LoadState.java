package com.kwai.page.component.load;

/** What a component slot is asked to be: loaded (created and bound), unloaded or destroyed. */
public enum LoadState {
    LOAD, UNLOAD, DESTROY
}
