package com.kwai.plugin.dva.install.error;

/** A plugin could not be installed. */
public class PluginInstallException extends Exception {
    /** Codes of the failures: the download or its digest, the install step, a plugin not installed at the version asked. */
    public static final int CODE_DOWNLOAD = 10001;
    public static final int CODE_INSTALL = 10002;
    public static final int CODE_NOT_INSTALLED = 10003;

    private final int code;

    public PluginInstallException(String message, Throwable cause) {
        this(CODE_INSTALL, message, cause);
    }

    public PluginInstallException(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
