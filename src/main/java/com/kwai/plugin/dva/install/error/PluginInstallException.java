package com.kwai.plugin.dva.install.error;

/** A plugin could not be installed. */
public class PluginInstallException extends Exception {
    public PluginInstallException(String message, Throwable cause) {
        super(message, cause);
    }
}
