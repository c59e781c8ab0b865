package com.kwai.framework.init;

/**
 * A start-up module that a plugin hands in for the creation of the home page.
 */
public abstract class HomeCreateInitModule extends InitModule {
}
