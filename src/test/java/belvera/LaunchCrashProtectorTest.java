package belvera;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.kwai.framework.exceptionhandler.constant.CrashProtectorConstants;
import com.kwai.framework.init.LaunchEvents;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A second launch crash within the hour asks for protection; after the launch none does. */
@RunWith(RobolectricTestRunner.class)
public class LaunchCrashProtectorTest {

    @Test
    public void secondCrashWithinHourIsProtectedOnlyBeforeLaunchFinished() {
        CrashProtectorConstants.preferences.edit().clear().commit();
        LaunchCrashProtector protector = LaunchCrashProtector.InstanceHolder.INSTANCE;

        assertFalse(protector.recordCrash(CrashProtectorConstants.CrashType.LAUNCH));
        assertTrue(protector.recordCrash(CrashProtectorConstants.CrashType.LAUNCH));
        // Other crash types keep their own records.
        assertFalse(protector.recordCrash(CrashProtectorConstants.CrashType.PUSH));

        LaunchEvents.finishLaunch();
        assertFalse(protector.shouldProtect(Collections.singleton("com.example.Main.onCreate")));
    }
}
