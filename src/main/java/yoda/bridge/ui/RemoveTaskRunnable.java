/*
 * Runs one dismiss request captured by RemoveTaskHandler. It calls dismiss on the web view's task
 * holder, then reports success, or code 125002 with the exception message on any failure.
 */
package yoda.bridge.ui;

import com.kwai.yoda.bridge.YodaBaseWebView;

import java.util.Objects;

import yoda.params.DismissParams;

public final class RemoveTaskRunnable implements Runnable {
    public final String callbackId;
    public final String command;
    public final RemoveTaskHandler handler;
    public final String nameSpace;
    public final DismissParams task;
    public final YodaBaseWebView view;

    public RemoveTaskRunnable(RemoveTaskHandler dismiss, YodaBaseWebView yodaBaseWebView, DismissParams dismissParams, String str, String str2, String str3) {
        this.handler = dismiss;
        this.view = yodaBaseWebView;
        this.task = dismissParams;
        this.nameSpace = str;
        this.command = str2;
        this.callbackId = str3;
    }

    @Override
    public final void run() {
        RemoveTaskHandler removeTaskHandler = this.handler;
        YodaBaseWebView yodaBaseWebView = this.view;
        DismissParams dismissParams = this.task;
        String nameSpace2 = this.nameSpace;
        String command2 = this.command;
        String callbackId2 = this.callbackId;
        // This check is outside the try, so a null handler escapes run rather than reaching
        // onError.
        Objects.requireNonNull(removeTaskHandler);
        try {
            // A null manager provider or task holder throws NullPointerException here, which is
            // reported as 125002 like any other Throwable; onSuccess is reached only if dismiss
            // returns normally.
            yodaBaseWebView.getManagerProvider().getTaskHolder().dismiss(dismissParams);
            removeTaskHandler.onSuccess(yodaBaseWebView, nameSpace2, command2, callbackId2);
        } catch (Throwable e) {
            removeTaskHandler.onError(yodaBaseWebView, nameSpace2, command2, 125002, e.getMessage(), callbackId2);
        }
    }
}
