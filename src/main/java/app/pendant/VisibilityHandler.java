package app.pendant;

import plugin.Plugin2;

/**
 * A plugin that allows the hidden state to be switched.
 */
public interface VisibilityHandler extends Plugin2 {

    void setHidden(boolean hidden);
}
