/*
 * Plugin contract with a single method that sets a hidden flag.
 */
package app.pendant;

import plugin.Plugin;

public interface VisibilityHandler extends Plugin {

    void setHidden(boolean hidden);
}
