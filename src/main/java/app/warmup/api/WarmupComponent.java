/*
 * Plugin interface whose one method supplies the InitModule for the warmup feature.
 */
package app.warmup.api;

import plugin.Plugin;

public interface WarmupComponent extends Plugin {
    com.kwai.framework.init.InitModule getInitComponent();
}
