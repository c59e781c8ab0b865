package app.pendant;

import plugin.Plugin2;

/**
 * A plugin for a feature flag that can be switched on and off.
 */
public interface FeatureToggle extends Plugin2 {

    void setEnabled(boolean enabled);

    boolean isActive();
}
