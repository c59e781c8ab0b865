package com.kwai.framework.init;

/**
 * The core of the start-up: it does no work itself but waits for the modules the app cannot run
 * without, so that a module depending on CoreInitModule runs after all of them.
 */
public final class CoreInitModule extends InitModule {
}
