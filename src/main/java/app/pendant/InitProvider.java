/*
 * Plugin contract that hands out an InitModule from the framework's init package.
 */
package app.pendant;

import plugin.Plugin;

public interface InitProvider extends Plugin {

    com.kwai.framework.init.InitModule getInitModule();
}
