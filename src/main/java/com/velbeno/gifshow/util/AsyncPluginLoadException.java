package com.velbeno.gifshow.util;

import com.kwai.plugin.dva.install.error.PluginInstallException;

/** An on-demand plugin could not be installed or loaded; its code is the install failure's when that caused it. */
public class AsyncPluginLoadException extends RuntimeException {
    public static final int CODE_LOAD = -1;

    public AsyncPluginLoadException(String message, Throwable cause) {
        super(message, cause);
    }

    public int getCode() {
        return getCause() instanceof PluginInstallException ? ((PluginInstallException) getCause()).getCode() : CODE_LOAD;
    }
}
