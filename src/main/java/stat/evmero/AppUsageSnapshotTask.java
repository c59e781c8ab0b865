/*
 * RxJava consumer that records an app usage snapshot on each tick. It adds the time since the last
 * snapshot to the stored duration, builds a report event for the current page, and saves the
 * duration and the Base64-encoded event together in the snapshot preferences. PatchProxy hooks at
 * several steps can take a step over. The helper's lastSnapshotTime is shared state that each run
 * reads and then overwrites.
 */
package stat.evmero;

import android.os.SystemClock;
import android.util.Base64;

import com.google.protobuf.nano.MessageNano;
import com.kuaishou.client.log.packages.nano.ClientLog;
import com.kuaishou.client.log.stat.packages.nano.ClientStat;
import com.kwai.kanas.Kanas;
import com.kwai.kanas.helper.AppUsageStatHelper;
import com.kwai.evmero.page.PageRecord;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.evmero.report.ReportEventBuilder;

import app.AppContext;

import java.util.Objects;

import evmero.storage.SnapshotStore;

import prefs.EditorUtils;

public final class AppUsageSnapshotTask implements io.reactivex.functions.Consumer {
    public final AppUsageStatHelper helper;

    @Override
    public final void accept(Object obj) {
        AppUsageStatHelper helper = this.helper;
        Long value = (Long) obj;
        Objects.requireNonNull(helper);
        PageRecord pageRecord = null;
        if (!PatchProxy.applyVoid(null, helper, AppUsageStatHelper.class, "8")) {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // The stored duration is cumulative: for example, a stored 60000 ms plus 30000 ms
            // since the last snapshot gives 90000 ms, which is written back below.
            long duration = elapsedRealtime - helper.lastSnapshotTime + SnapshotStore.get().getAppUsageSnapshotDuration();
            // Advanced before saving, so the next tick measures only the time after this one.
            helper.lastSnapshotTime = elapsedRealtime;
            ReportEventBuilder reportEventBuilder = Kanas.get().reportEventBuilder;
            Kanas logger = Kanas.get();
            Objects.requireNonNull(logger);
            // The current page comes from a patch hook if one answers, otherwise from the page
            // manager; with neither, pageRecord stays null and null is passed on to the event
            // builder.
            Object apply = PatchProxy.apply(null, logger, Kanas.class, "51");
            if (apply != PatchProxyResult.class) {
                pageRecord = (PageRecord) apply;
            } else if (logger.pageManager != null) {
                pageRecord = logger.pageManager.getCurrentPage();
            }
            Objects.requireNonNull(reportEventBuilder);
            ClientLog.ReportEvent reportEvent;
            // A hook may supply a ready event; otherwise a base event gets a fresh stat package
            // carrying the usage event and the current session id.
            Object applyTwoRefs = PatchProxy.isSupport(ReportEventBuilder.class) ? PatchProxy.applyTwoRefs(Long.valueOf(duration), pageRecord, reportEventBuilder, ReportEventBuilder.class, "33") : PatchProxyResult.class;
            if (applyTwoRefs == PatchProxyResult.class) {
                reportEvent = reportEventBuilder.buildReportEvent();
                ClientStat.StatPackage statPackage = new ClientStat.StatPackage();
                reportEvent.statPackage = statPackage;
                statPackage.appUsageStatEvent = reportEventBuilder.buildAppUsageStatEvent(duration, pageRecord);
                reportEvent.sessionId = reportEventBuilder.lifecycleCallbacks.getSessionId();
            } else {
                reportEvent = (ClientLog.ReportEvent) applyTwoRefs;
            }
            SnapshotStore snapshotStore = SnapshotStore.get();
            Objects.requireNonNull(snapshotStore);
            if (!PatchProxy.isSupport(SnapshotStore.class) || !PatchProxy.applyVoidTwoRefs(Long.valueOf(duration), reportEvent, snapshotStore, SnapshotStore.class, "10")) {
                // Duration and event go through one editor so they are stored as a pair; Base64
                // flag 0 is DEFAULT, whose output includes line breaks.
                EditorUtils.apply(snapshotStore.edit().putLong("app_usage_snapshot_duration", duration).putString("app_usage_snapshot", Base64.encodeToString(MessageNano.toByteArray(reportEvent), 0)));
            }
            AppContext.INSTANCE.getLogger().i("Evmero-AppUsageStatHelper", "snapshot duration: " + duration + "， mLastSnapshotTime: " + helper.lastSnapshotTime);
        }
    }

    public AppUsageSnapshotTask(AppUsageStatHelper helper) {
        this.helper = helper;
    }
}
