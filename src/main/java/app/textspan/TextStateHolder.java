/*
 * Mutable holder of an enabled flag, true by default, and a VisibilityListener.
 */
package app.textspan;

import app.misc2.VisibilityListener;

public class TextStateHolder {

    public boolean enabled = true;
    public VisibilityListener config;
}
