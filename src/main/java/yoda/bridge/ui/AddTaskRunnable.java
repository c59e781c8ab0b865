/*
 * Carries one refresh request from AddTaskHandler to wherever PanelHolderProvider runs it. It
 * applies the request to the web view's task holder and answers the bridge callback with success
 * or error code 125002.
 */
package yoda.bridge.ui;

import com.kwai.yoda.bridge.YodaBaseWebView;

import java.util.Objects;

import yoda.params.RefreshParams;

public final class AddTaskRunnable implements Runnable {
    public final String callbackId;
    public final String command;
    public final AddTaskHandler handler;
    public final String nameSpace;
    public final RefreshParams task;
    public final YodaBaseWebView view;

    public AddTaskRunnable(AddTaskHandler dismiss, YodaBaseWebView yodaBaseWebView, RefreshParams refreshParams, String str, String str2, String str3) {
        this.handler = dismiss;
        this.view = yodaBaseWebView;
        this.task = refreshParams;
        this.nameSpace = str;
        this.command = str2;
        this.callbackId = str3;
    }

    @Override
    public final void run() {
        AddTaskHandler addTaskHandler = this.handler;
        YodaBaseWebView yodaBaseWebView = this.view;
        RefreshParams refreshParams = this.task;
        String nameSpace2 = this.nameSpace;
        String command2 = this.command;
        String callbackId2 = this.callbackId;
        // This check sits outside the try, so a null handler throws out of run instead of being
        // reported through onError.
        Objects.requireNonNull(addTaskHandler);
        // Any Throwable, including a NullPointerException from a missing manager provider or task
        // holder, is reported as code 125002 with its message; onSuccess runs only after refresh
        // returns normally.
        try {
            yodaBaseWebView.getManagerProvider().getTaskHolder().refresh(refreshParams);
            addTaskHandler.onSuccess(yodaBaseWebView, nameSpace2, command2, callbackId2);
        } catch (Throwable e) {
            addTaskHandler.onError(yodaBaseWebView, nameSpace2, command2, 125002, e.getMessage(), callbackId2);
        }
    }
}
