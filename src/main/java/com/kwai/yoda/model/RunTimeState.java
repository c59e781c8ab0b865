package com.kwai.yoda.model;

/**
 * What a web page changed about its container while it runs (for now the status bar position it set:
 * "none", "fixed" or "default").
 */
public class RunTimeState {
    private String statusBarPosition;

    public String getStatusBarPosition() {
        return statusBarPosition;
    }

    public void setStatusBarPosition(String statusBarPosition) {
        this.statusBarPosition = statusBarPosition;
    }
}
