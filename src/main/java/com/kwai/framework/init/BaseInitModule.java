package com.kwai.framework.init;

/**
 * Base of the app's start-up modules that do their work when the app is created.
 */
public abstract class BaseInitModule extends InitModule {
}
