package app.warmup.api;

import plugin.Plugin2;

/**
 * Plugin entry point that exposes the warmup module's init component to the host.
 */
public interface WarmupComponent extends Plugin2 {
    com.kwai.framework.init.InitModule getInitComponent();
}
