package com.velbeno.gifshow.detail.plc.helper.ad;

import android.app.Activity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.function.ActionConsumer;
import app.gamedownload2.DownloadProgressUtils;
import app.gamedownload2.DownloadProgressView;

/**
 * The progress side of an ad's APK download: the download it is bound to, the last progress
 * computed from the task's bytes, whether it is shown, and the listeners told of progress and
 * status.
 */
public class AdDownloadHelper implements DownloadProgressView {
    public Activity activity;
    public String downloadUrl;
    public int progress;
    public boolean visible;
    public final List<ActionConsumer<Integer>> progressListeners = new ArrayList<>();
    public final Map<String, ActionConsumer<Integer>> statusListeners = new HashMap<>();

    @Override
    public void bindDownload(Activity activity, String downloadUrl, ActionConsumer<Integer> listener) {
        this.activity = activity;
        this.downloadUrl = downloadUrl;
        setProgressListener(listener);
    }

    /** Percent from bytes so far and total bytes; the new value goes to the progress listeners. */
    @Override
    public int computeProgress(long inProgress, long score, int position) {
        progress = DownloadProgressUtils.calcProgress(this, inProgress, score, position);
        for (ActionConsumer<Integer> listener : new ArrayList<>(progressListeners)) {
            listener.accept(progress);
        }
        return progress;
    }

    @Override
    public int getProgress() {
        return progress;
    }

    @Override
    public void hide() {
        visible = false;
    }

    @Override
    public boolean hasCallback(ActionConsumer<Integer> listener) {
        return progressListeners.contains(listener) || statusListeners.containsValue(listener);
    }

    @Override
    public boolean isVisible() {
        return visible;
    }

    @Override
    public void reset() {
        progress = 0;
        progressListeners.clear();
        statusListeners.clear();
    }

    @Override
    public void setProgressListener(ActionConsumer<Integer> listener) {
        if (listener != null && !progressListeners.contains(listener)) {
            progressListeners.add(listener);
        }
    }

    @Override
    public void setStatusListener(String url, ActionConsumer<Integer> listener) {
        statusListeners.put(url, listener);
    }

    @Override
    public void show() {
        visible = true;
    }
}
