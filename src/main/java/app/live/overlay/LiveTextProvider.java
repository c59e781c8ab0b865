/*
 * Declares a plugin that gives a prompt text string and an int prompt count.
 */
package app.live.overlay;

import plugin.Plugin;

public interface LiveTextProvider extends Plugin {
    String getPromptText();
    int getPromptCount();
}
