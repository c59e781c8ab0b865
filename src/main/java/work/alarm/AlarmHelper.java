/*
 * Schedules and cancels exact alarms that deliver a delay-met command for WorkManager work to
 * SystemAlarmService. A persisted SystemIdInfo row maps each workSpecId to an integer id, which
 * serves as the PendingIntent request code. That lets scheduleAlarm, cancelAlarm and
 * cancelAlarmsFor rebuild the same PendingIntent from that id.
 */
package work.alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;

import androidx.work.impl.WorkDatabase;
import android.content.Intent;
import androidx.work.impl.background.systemalarm.SystemAlarmService;

import androidx.annotation.NonNull;

import androidx.work.impl.model.SystemIdInfo;
import androidx.work.impl.model.SystemIdInfoDao;

import androidx.work.impl.utils.IdGenerator;

import androidx.work.Logger;

import androidx.work.impl.WorkManagerImpl;

public class AlarmHelper {
    public static final String TAG = Logger.tagWithPrefix("Alarms");

    /**
     * Does nothing when the work has no stored id. Otherwise it cancels the alarm before deleting
     * the row, because the row is the only record of the request code.
     */
    public static void cancelAlarmsFor(@NonNull Context context, @NonNull WorkManagerImpl workManager, @NonNull String workSpecId) {
        SystemIdInfoDao systemIdInfoDao = workManager.getWorkDatabase().systemIdInfoDao();
        SystemIdInfo systemIdInfo = systemIdInfoDao.getSystemIdInfo(workSpecId);
        if (systemIdInfo != null) {
            cancelAlarm(context, workSpecId, systemIdInfo.systemId);
            Logger.get().debug(TAG, String.format("Removing SystemIdInfo for workSpecId (%s)", new Object[]{workSpecId}));
            systemIdInfoDao.removeSystemIdInfo(workSpecId);
        }
    }

    public static void cancelAlarm(@NonNull Context context, @NonNull String workSpecId, int systemId) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService("alarm");
        // PendingIntent matching ignores intent extras, so the systemId request code is what
        // separates one work's alarm from another's. When getService returns null, nothing is
        // cancelled.
        PendingIntent service = PendingIntent.getService(context, systemId, delayMetIntent(context, workSpecId), 536870912);
        if (!(service == null || alarmManager == null)) {
            Logger.get().debug(TAG, String.format("Cancelling existing alarm with (workSpecId, systemId) (%s, %s)", new Object[]{workSpecId, Integer.valueOf(systemId)}));
            alarmManager.cancel(service);
        }
    }

    public static void scheduleAlarm(@NonNull Context context, @NonNull WorkManagerImpl workManagerImpl, @NonNull String workSpecId, long triggerAtMillis) {
        WorkDatabase workDatabase = workManagerImpl.getWorkDatabase();
        SystemIdInfoDao systemIdInfoDao = workDatabase.systemIdInfoDao();
        SystemIdInfo systemIdInfo = systemIdInfoDao.getSystemIdInfo(workSpecId);
        // Rescheduling reuses the stored id: the old alarm is cancelled and a new one is set under
        // the same request code.
        if (systemIdInfo != null) {
            cancelAlarm(context, workSpecId, systemIdInfo.systemId);
            setExactAlarm(context, workSpecId, systemIdInfo.systemId, triggerAtMillis);
            return;
        }
        // Example: on the first schedule of work w1, if the generator returns 7, the row (w1, 7)
        // is stored before the alarm is set, so a later cancelAlarmsFor can find and cancel
        // request code 7.
        int nextSystemId = new IdGenerator(workDatabase).nextAlarmManagerId();
        systemIdInfoDao.insertSystemIdInfo(new SystemIdInfo(workSpecId, nextSystemId));
        setExactAlarm(context, workSpecId, nextSystemId, triggerAtMillis);
    }

    public static void setExactAlarm(@NonNull Context context, @NonNull String workSpecId, int systemId, long triggerAtMillis) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService("alarm");
        PendingIntent service = PendingIntent.getService(context, systemId, delayMetIntent(context, workSpecId), 134217728);
        // Without an AlarmManager, no alarm is set and no error is raised.
        if (alarmManager != null) {
            alarmManager.setExact(0, triggerAtMillis, service);
        }
    }

    /** The "delay met" command for one piece of work, sent to the system alarm service. */
    private static Intent delayMetIntent(Context context, String workSpecId) {
        return new Intent(context, SystemAlarmService.class).setAction("ACTION_DELAY_MET").putExtra("KEY_WORKSPEC_ID", workSpecId);
    }
}
