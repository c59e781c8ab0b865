/*
 * Keeps the state of a loading page. The loading framework attaches and detaches the activity,
 * pushes progress and messages, and asks it to show, hide or retry. It forwards these as start,
 * finish and dismiss events to the listener set through onStatusChanged. The showing flag pairs
 * each start from onShow with one dismiss from onHide.
 */
package com.kwai.framework.plugin.ui.page;

import android.app.Activity;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

import loadingdialog.DialogConfig;
import loadingdialog.LoadingListener;

/**
 * The full-page plugin install UI: it follows the install's progress and messages over the page's activity and
 * tells its event listener when it is shown, hidden or retried.
 */
public class PluginInstallerPage implements LoadingListener {
    /**
     * Holds the activity weakly and is empty until onAttach, so onShow can tell whether an
     * activity is present.
     */
    private WeakReference<Activity> activityRef = new WeakReference<>(null);
    /**
     * Defaults to EMPTY, so events before onStatusChanged need no null check.
     */
    private LoadingEventListener eventListener = LoadingEventListener.EMPTY;
    private int progress;
    private String message = "";
    private boolean showing;

    @Override
    public int getProgress() {
        return progress;
    }

    @Override
    public void onAttach(@NonNull WeakReference<Activity> activityRef, @NonNull DialogConfig config) {
        this.activityRef = activityRef;
    }

    @Override
    public void onDetach() {
        activityRef = new WeakReference<>(null);
    }

    @Override
    public void onHide() {
        if (showing) {
            showing = false;
            eventListener.onDismiss();
        }
    }

    @Override
    public void onMessage(@NonNull String message) {
        this.message = message;
    }

    @Override
    public void onProgress(int progress) {
        this.progress = progress;
        // Fires on every report at or above 100, so two reports of 100 call onFinish twice.
        if (progress >= 100) {
            eventListener.onFinish();
        }
    }

    @Override
    public void onRetry() {
        // Starts again from 0 and fires onStart without touching showing.
        progress = 0;
        eventListener.onStart();
    }

    @Override
    public void onShow() {
        // Without an attached activity the show is ignored, and a later onHide then fires nothing.
        if (!showing && activityRef.get() != null) {
            showing = true;
            eventListener.onStart();
        }
    }

    @Override
    public void onStatusChanged(@NonNull LoadingEventListener listener) {
        this.eventListener = listener;
    }

    public boolean isShowing() {
        return showing;
    }

    public String getMessage() {
        return message;
    }
}
