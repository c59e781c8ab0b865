package app.spring.effort;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.app.NotificationManagerCompat;

import com.kwai.lib.Spring;
import com.kwai.llmerchant.login.LLLoginActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SpringEffortTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void notificationTaskCancelsTheSpringNotificationOnly() {
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification n = new Notification.Builder(app, "c").setSmallIcon(android.R.drawable.sym_def_app_icon).build();
        nm.notify("spring_effort", 10103, n);
        nm.notify("other", 10103, n);
        new SpringEffortNotificationTask(NotificationManagerCompat.from(app)).run();
        assertEquals(1, shadowOf(nm).size());
        assertNull(shadowOf(nm).getNotification("spring_effort", 10103));
    }

    @Test
    public void disabledComponentIsEnabledThenLaunched() {
        ComponentName target = new ComponentName(app, LLLoginActivity.class);
        PackageManager pm = app.getPackageManager();
        pm.setComponentEnabledSetting(target, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, 0);
        Intent intent = new Intent().setComponent(target).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ComponentEnablingIntentHandler.instance.handleIntent(app, intent);
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DEFAULT, pm.getComponentEnabledSetting(target));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(target, started.getComponent());
        assertEquals("EnableEfforts", started.getStringExtra("type"));
    }

    @Test
    public void cancelledTagFailsItsCallbackOnce() {
        List<Boolean> results = new ArrayList<>();
        Spring.INSTANCE.getCallbacks().put("tag", ok -> {
            results.add(ok);
            return null;
        });
        CancelTagCallbackTask task = new CancelTagCallbackTask("tag");
        task.run();
        task.run();
        assertEquals(List.of(false), results);
        assertFalse(Spring.INSTANCE.getCallbacks().containsKey("tag"));
    }
}
