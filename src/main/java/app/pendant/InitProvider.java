package app.pendant;

import plugin.Plugin2;

/**
 * A plugin that exposes an InitModule for the framework to use at startup.
 */
public interface InitProvider extends Plugin2 {

    com.kwai.framework.init.InitModule getInitModule();
}
