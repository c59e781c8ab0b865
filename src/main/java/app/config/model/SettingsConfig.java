package app.config.model;

import app.media.config.ApiClientProvider;

/**
 * The settings handed to the settings store at start-up.
 */
public class SettingsConfig {
    /** The HTTP client and host to use; null keeps the one given before. */
    public ApiClientProvider apiClientProvider;
}
