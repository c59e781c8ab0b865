/*
 * Runs one second after each acquire call: it releases the wake lock once no worker is active, and
 * otherwise re-acquires and schedules itself again.
 */
package com.kwai.chat.kwailink.probe;

public final class ReleaseWakeLockTask implements Runnable {
    public static final ReleaseWakeLockTask INSTANCE = new ReleaseWakeLockTask();

    @Override
    public final void run() {
        if (ProbeManager.activeWorkers.isEmpty()) {
            ProbeManager.releaseWakeLock();
        } else {
            ProbeManager.acquireWakeLockAndSchedule();
        }
    }
}
