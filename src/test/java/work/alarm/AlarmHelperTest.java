package work.alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;

import org.robolectric.RuntimeEnvironment;
import androidx.work.Configuration;
import androidx.work.ListenableWorker;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.SystemIdInfoDao;
import androidx.work.impl.model.WorkSpec;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
public class AlarmHelperTest {

    private static WorkManagerImpl workManager(Context context) {
        WorkManagerImpl impl = WorkManagerImpl.getInstance();
        if (impl == null) {
            WorkManager.initialize(context, new Configuration.Builder().build());
            impl = WorkManagerImpl.getInstance();
        }
        return impl;
    }

    /** Stored ids belong to stored work, so each test first stores its work spec. */
    private static void storeWork(WorkManagerImpl wm, String id) {
        if (wm.getWorkDatabase().workSpecDao().getWorkSpec(id) == null) {
            wm.getWorkDatabase().workSpecDao().insertWorkSpec(new WorkSpec(id, ListenableWorker.class.getName()));
        }
    }

    /** Room refuses the main thread, so each body runs on its own thread. */
    private static void offMain(Runnable body) throws Throwable {
        AtomicReference<Throwable> failure = new AtomicReference<>();
        Thread thread = new Thread(() -> {
            try {
                body.run();
            } catch (Throwable t) {
                failure.set(t);
            }
        });
        thread.start();
        thread.join();
        if (failure.get() != null) {
            throw failure.get();
        }
    }

    @Test
    public void scheduleKeepsOneIdPerWorkAndCancelRemovesAlarmAndId() throws Throwable {
        offMain(() -> {
        Context context = RuntimeEnvironment.getApplication();
        WorkManagerImpl wm = workManager(context);
        SystemIdInfoDao dao = wm.getWorkDatabase().systemIdInfoDao();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));

        storeWork(wm, "spec-a");
        AlarmHelper.scheduleAlarm(context, wm, "spec-a", 5000L);
        int id = dao.getSystemIdInfo("spec-a").systemId;
        assertEquals(5000L, alarms.getNextScheduledAlarm().triggerAtTime);

        // Rescheduling reuses the stored id and replaces the alarm rather than adding one.
        AlarmHelper.scheduleAlarm(context, wm, "spec-a", 9000L);
        assertEquals(id, dao.getSystemIdInfo("spec-a").systemId);
        assertEquals(1, alarms.getScheduledAlarms().size());
        assertEquals(9000L, alarms.getNextScheduledAlarm().triggerAtTime);

        AlarmHelper.cancelAlarmsFor(context, wm, "spec-a");
        assertNull(dao.getSystemIdInfo("spec-a"));
        assertEquals(0, alarms.getScheduledAlarms().size());
        });
    }

    @Test
    public void cancelWithoutStoredIdLeavesOtherAlarms() throws Throwable {
        offMain(() -> {
        Context context = RuntimeEnvironment.getApplication();
        WorkManagerImpl wm = workManager(context);
        ShadowAlarmManager alarms = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
        storeWork(wm, "spec-b");
        AlarmHelper.scheduleAlarm(context, wm, "spec-b", 7000L);

        AlarmHelper.cancelAlarmsFor(context, wm, "spec-unknown");
        assertNotNull(wm.getWorkDatabase().systemIdInfoDao().getSystemIdInfo("spec-b"));
        assertEquals(1, alarms.getScheduledAlarms().size());
        });
    }
}
