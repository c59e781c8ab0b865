package webcore;

import plugin.Plugin;

/** The web core plugin (plugin -1717725018): the web engine's version and whether it is loaded. */
public interface WebCorePlugin extends Plugin {
    String getVersion();

    boolean isLoaded();
}
