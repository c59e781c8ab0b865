/*
 * Mutable record of one plugin download task's outcome, together with the listener that hears
 * about that task. Other code fills it through the setters and reads it back through the getters.
 */
package app.plugin.download;

import com.kwai.robust.PatchProxy;
import com.velbeno.download.DownloadTask;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadTaskState {
    public static final Companion Companion = new Companion(null);
    public boolean success;
    public long patchSizeInKB;
    public boolean fallback;
    public long durationMs;
    public float ratio;
    public int retryCount;
    /**
     * Name and error start empty rather than null, so readers need no null check, and
     * setErrorMessage keeps errorMessage non-null.
     */
    public String taskName = "";
    public String errorMessage = "";
    /**
     * Stored as the enum constant's name, so a task never given a type reads as a pre-download.
     */
    public String type = DownloadTask.DownloadTaskType.PRE_DOWNLOAD.name();

    /** The listener of the task's download. */
    public plugin.download.BaseDownloadListener listener;

    public DownloadTaskState() {
    }

    /** A task under its download key, on its given try, heard by listener. */
    public DownloadTaskState(String taskName, int retryCount, plugin.download.BaseDownloadListener listener) {
        this.taskName = taskName;
        this.retryCount = retryCount;
        this.listener = listener;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }
    }

    public final long getPatchSizeInKB() {
        return this.patchSizeInKB;
    }

    public final String getType() {
        return this.type;
    }

    public final int getRetryCount() {
        return this.retryCount;
    }

    public final String getErrorMessage() {
        return this.errorMessage;
    }

    public final long getDurationMs() {
        return this.durationMs;
    }

    public final float getRatio() {
        return this.ratio;
    }

    public final boolean isSuccess() {
        return this.success;
    }

    public final boolean isFallback() {
        return this.fallback;
    }

    public final void setPatchSizeInKB(long patchSizeInKB) {
        this.patchSizeInKB = patchSizeInKB;
    }

    public final void setSuccess(boolean success) {
        this.success = success;
    }

    public final void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public final void setErrorMessage(String errorMessage) {
        // When PatchProxy reports a replacement ran, the whole setter is skipped, including the
        // null check below.
        if (PatchProxy.applyVoidOneRefs(errorMessage, this, DownloadTaskState.class, "2")) {
            return;
        }
        // Throws on null, so errorMessage can never become null; the other setters take primitives
        // and need no check.
        Intrinsics.checkNotNullParameter(errorMessage, "<set-?>");
        this.errorMessage = errorMessage;
    }

    public final void setFallback(boolean fallback) {
        this.fallback = fallback;
    }
}
