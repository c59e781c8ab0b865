/*
 * A Runnable that removes the notification posted with tag spring_effort and id 10103 through the
 * given NotificationManagerCompat.
 */
package app.spring.effort;

import androidx.core.app.NotificationManagerCompat;

import kotlin.jvm.internal.Intrinsics;

public final class SpringEffortNotificationTask implements Runnable {
    public final NotificationManagerCompat notificationManager;

    public SpringEffortNotificationTask(NotificationManagerCompat notificationManager) {
        this.notificationManager = notificationManager;
    }

    @Override // java.lang.Runnable
    public final void run() {
        NotificationManagerCompat notificationManager = this.notificationManager;
        Intrinsics.checkNotNullParameter(notificationManager, "$notificationManager");
        // Both the tag and the id must match the ones used when posting, or nothing is removed.
        notificationManager.cancel("spring_effort", 10103);
    }
}
