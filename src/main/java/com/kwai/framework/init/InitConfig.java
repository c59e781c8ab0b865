package com.kwai.framework.init;

/**
 * The start-up module that a plugin hands in (getInitConfig).
 */
public abstract class InitConfig extends InitModule {
}
