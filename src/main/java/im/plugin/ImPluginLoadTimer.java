/*
 * Tracks one loading session per business key and reports it once. onStartLoading and onClickRetry
 * open a timing interval, and onShowFailDialog, onCancelLoadingDialog and reportLoadStage close
 * it, so each closed interval adds one elapsed duration to loadingDurations. Retry, fail dialog
 * and cancel counts are gathered alongside, and reportLoadStage sends them all as one
 * IMPluginLoadStage event. After the first reportLoadStage call on an enabled timer, later calls
 * send nothing.
 */
package im.plugin;

import android.os.SystemClock;

import com.kwai.robust.PatchProxy;

import app.metrics2.EventReporter;

import i22.ReportSwitch;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.misc2.JsonBuilder;

public final class ImPluginLoadTimer {
    public static final Companion Companion = new Companion(null);
    public final String biz;
    public int cancelFailDialogCount;
    public int cancelLoadingDialogCount;
    public int clickRetryCount;
    public final boolean enabled;
    /**
     * Each entry is one closed interval in milliseconds, in the order the intervals ended.
     */
    public ArrayList<Long> loadingDurations;
    /**
     * Set on the first report attempt of an enabled timer even when nothing is sent, so the stage
     * goes out at most once.
     */
    public boolean reported;
    /**
     * Zero means no interval is open; otherwise it holds the elapsedRealtime at which the current
     * interval began.
     */
    public long startTime;
    public int showFailDialogCount;
    public int showFailToastCount;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public ImPluginLoadTimer(String biz, boolean z) {
        Intrinsics.checkNotNullParameter(biz, "biz");
        this.biz = biz;
        this.enabled = z;
        this.loadingDurations = new ArrayList<>();
    }

    public final void endLoadingTimer() {
        if (PatchProxy.applyVoid(null, this, ImPluginLoadTimer.class, "2")) {
            return;
        }
        long elapsedRealtime = SystemClock.elapsedRealtime() - this.startTime;
        long j = this.startTime;
        // A zero start means no open interval, so a close without a prior start adds nothing. For
        // example, a start at 1000 and an end at 1450 add 450. Resetting to zero afterwards lets
        // the next start open a fresh interval.
        if (j > 0 && elapsedRealtime > 0) {
            this.loadingDurations.add(Long.valueOf(elapsedRealtime));
        }
        this.startTime = 0L;
    }

    public final void startLoadingTimer() {
        // An interval that is already open is kept, so a repeated start does not move its start
        // time.
        if (PatchProxy.applyVoid(null, this, ImPluginLoadTimer.class, "1") || this.startTime != 0) {
            return;
        }
        this.startTime = SystemClock.elapsedRealtime();
    }

    public final void markCancelFailDialog() {
        // Sets the flag to 1 instead of counting up, so the report shows at most 1 for this and
        // for cancelLoadingDialog.
        this.cancelFailDialogCount = 1;
    }

    public final void onCancelLoadingDialog() {
        if (PatchProxy.applyVoid(null, this, ImPluginLoadTimer.class, "6")) {
            return;
        }
        endLoadingTimer();
        this.cancelLoadingDialogCount = 1;
    }

    public final void onClickRetry() {
        if (PatchProxy.applyVoid(null, this, ImPluginLoadTimer.class, "7")) {
            return;
        }
        startLoadingTimer();
        this.clickRetryCount++;
    }

    public final void onShowFailDialog() {
        if (PatchProxy.applyVoid(null, this, ImPluginLoadTimer.class, "4")) {
            return;
        }
        endLoadingTimer();
        this.showFailDialogCount++;
    }

    public final void onStartLoading() {
        if (PatchProxy.applyVoid(null, this, ImPluginLoadTimer.class, "3")) {
            return;
        }
        startLoadingTimer();
    }

    public final void reportLoadStage(boolean z) {
        if (PatchProxy.isSupport(ImPluginLoadTimer.class) && PatchProxy.applyVoidOneRefs(Boolean.valueOf(z), this, ImPluginLoadTimer.class, "8")) {
            return;
        }
        endLoadingTimer();
        // The interval is closed before the enabled check, so even a disabled timer stops timing
        // here.
        if (!this.enabled || this.reported) {
            return;
        }
        this.reported = true;
        // z goes both to the switch and out as loadSuccess (1 or 0). No event is sent if no
        // interval was ever closed, yet reported stays true.
        if (ReportSwitch.isEnabled(z) && !this.loadingDurations.isEmpty()) {
            JsonBuilder create = JsonBuilder.create();
            create.putString("biz", this.biz);
            create.putNumber("loadSuccess", z ? 1 : 0);
            // Durations go out as the list's string form, for example [450, 1200].
            create.putString("loadingDurations", this.loadingDurations.toString());
            int clickRetry = this.clickRetryCount;
            // Counters at zero are left out of the JSON entirely.
            if (clickRetry > 0) {
                create.putNumber("clickRetry", clickRetry);
            }
            int showFailDialog = this.showFailDialogCount;
            if (showFailDialog > 0) {
                create.putNumber("showFailDialog", showFailDialog);
            }
            int showFailToast = this.showFailToastCount;
            if (showFailToast > 0) {
                create.putNumber("showFailToast", showFailToast);
            }
            int cancelLoadingDialog = this.cancelLoadingDialogCount;
            if (cancelLoadingDialog > 0) {
                create.putNumber("cancelLoadingDialog", cancelLoadingDialog);
            }
            int cancelFailDialog = this.cancelFailDialogCount;
            if (cancelFailDialog > 0) {
                create.putNumber("cancelFailDialog", cancelFailDialog);
            }
            EventReporter.report("IMPluginLoadStage", create.toJsonString(), 13);
        }
    }
}
