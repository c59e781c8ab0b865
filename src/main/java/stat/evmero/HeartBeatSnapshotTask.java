/*
 * RxJava consumer that saves a heartbeat snapshot on each tick. It extends the stored cumulative
 * duration by the time since the helper's last snapshot, builds a heartbeat event for the next
 * count, and stores both in the snapshot preferences unless a patch hook handles it.
 */
package stat.evmero;

import android.os.SystemClock;
import android.util.Base64;

import com.google.protobuf.nano.MessageNano;
import com.kuaishou.client.log.packages.nano.ClientLog;
import com.kwai.kanas.helper.HeartBeatHelper;
import com.kwai.robust.PatchProxy;

import app.AppContext;

import java.util.Objects;

import evmero.storage.SnapshotStore;

import prefs.EditorUtils;

public final class HeartBeatSnapshotTask implements io.reactivex.functions.Consumer {
    public final HeartBeatHelper helper;

    @Override
    public final void accept(Object obj) {
        HeartBeatHelper helper = this.helper;
        Long value = (Long) obj;
        Objects.requireNonNull(helper);
        if (!PatchProxy.applyVoid(null, helper, HeartBeatHelper.class, "8")) {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            long duration = elapsedRealtime - helper.lastSnapshotTime + SnapshotStore.get().getHeartBeatSnapshotDuration();
            helper.lastSnapshotTime = elapsedRealtime;
            // Uses heartBeatCount + 1 without changing the count, so the snapshot describes the
            // beat that would come next; with a count of 4 the event is numbered 5.
            ClientLog.ReportEvent reportEvent = helper.statEventFactory.buildHeartBeatEvent(helper.heartBeatCount + 1, helper.getReportInterval(), duration);
            SnapshotStore snapshotStore = SnapshotStore.get();
            Objects.requireNonNull(snapshotStore);
            if (!PatchProxy.isSupport(SnapshotStore.class) || !PatchProxy.applyVoidTwoRefs(Long.valueOf(duration), reportEvent, snapshotStore, SnapshotStore.class, "14")) {
                // Stored under heart_beat keys, separate from the app usage snapshot keys, so the
                // two snapshots do not overwrite each other.
                EditorUtils.apply(snapshotStore.edit().putLong("heart_beat_snapshot_duration", duration).putString("heart_beat_snapshot", Base64.encodeToString(MessageNano.toByteArray(reportEvent), 0)));
            }
            AppContext.INSTANCE.getLogger().d("Evmero-HeartBeatHelper", "snapshot duration: " + duration + "， mLastSnapshotTime: " + helper.lastSnapshotTime);
        }
    }

    public HeartBeatSnapshotTask(HeartBeatHelper helper) {
        this.helper = helper;
    }
}
