/*
 * Plugin contract for switching a feature on or off and reading whether it is active.
 */
package app.pendant;

import plugin.Plugin;

public interface FeatureToggle extends Plugin {

    void setEnabled(boolean enabled);

    boolean isActive();
}
