package com.kwai.framework.init;

/**
 * Base of the framework's own start-up modules (bridge, network ...).
 */
public abstract class FrameworkInitModule extends InitModule {
}
