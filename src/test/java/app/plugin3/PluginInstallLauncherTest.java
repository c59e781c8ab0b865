package app.plugin3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import event.EventData;

@RunWith(RobolectricTestRunner.class)
public class PluginInstallLauncherTest {

  @Test
  public void opensThePluginPageWithTheWantedIntentInANewTask() {
    Application app = RuntimeEnvironment.getApplication();
    Intent wanted = new Intent("wanted");
    PluginInstallLauncher.startInstall(new EventData(), "live", app, wanted);
    Intent started = shadowOf(app).getNextStartedActivity();
    assertEquals("kwai://com.kwai.plugin/specified_intent", started.getDataString());
    assertEquals("live", started.getStringExtra("feature_name"));
    assertEquals("wanted", ((Intent) started.getParcelableExtra("specified_data")).getAction());
    assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
  }
}
