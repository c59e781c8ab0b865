package com.kwai.framework.init;

/**
 * Base of the app's start-up modules that do their work when the app is created.
 */
public abstract class BaseInitModule extends InitModule {

    /** Whether the module runs in this build; on unless a module says otherwise. */
    public boolean isEnabled() {
        return true;
    }
}
