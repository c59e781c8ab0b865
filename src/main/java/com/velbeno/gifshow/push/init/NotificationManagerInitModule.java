/*
 * Creates one notification channel with the id "default", named "Notifications", at the default
 * importance.
 */
package com.velbeno.gifshow.push.init;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import appenv.AppEnv;
import com.kwai.framework.init.InitModule;

/** Creates the app's default notification channel, which push notices are posted to. */
public class NotificationManagerInitModule extends InitModule {
    /**
     * The id a notification must give to be posted in this channel.
     */
    public static final String DEFAULT_CHANNEL = "default";

    @Override
    public void execute() {
        // Channels exist only from Android 8.0 (API 26); before that nothing is created and
        // notifications need no channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) AppEnv.getAppContext()
                    .getSystemService(Context.NOTIFICATION_SERVICE);
            // Creating a channel whose id already exists adds no second channel, so running this
            // again keeps a single one.
            manager.createNotificationChannel(new NotificationChannel(DEFAULT_CHANNEL, "Notifications",
                    NotificationManager.IMPORTANCE_DEFAULT));
        }
    }
}
