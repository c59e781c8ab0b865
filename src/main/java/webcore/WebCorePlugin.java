package webcore;

import plugin.Plugin2;

/** The web core plugin (plugin -1717725018): the web engine's version and whether it is loaded. */
public interface WebCorePlugin extends Plugin2 {
    String getVersion();

    boolean isLoaded();
}
