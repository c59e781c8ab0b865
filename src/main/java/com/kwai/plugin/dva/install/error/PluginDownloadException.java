package com.kwai.plugin.dva.install.error;

/** A plugin package could not be downloaded: code 12100 the download was cancelled, 13000 its MD5 is wrong. */
public class PluginDownloadException extends PluginInstallException {
    public PluginDownloadException(int code) {
        this(code, "plugin download failed: " + code);
    }

    public PluginDownloadException(int code, String message) {
        super(code, message, null);
    }
}
