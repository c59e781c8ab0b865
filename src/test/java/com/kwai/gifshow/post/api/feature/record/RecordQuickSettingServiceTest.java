package com.kwai.gifshow.post.api.feature.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.kwai.llmerchant.home.LLHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import timing.TimingRecord;

/**
 * A click on the quick-settings tile starts LLHomeActivity with the camera shortcut action and
 * marks the launch as timing. A second click right after the first starts nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class RecordQuickSettingServiceTest {

    @Test
    public void tileClickOpensTheShortcutEntryAndIgnoresAQuickSecondClick() {
        RecordQuickSettingService service = Robolectric.buildService(RecordQuickSettingService.class).create().get();
        Application app = RuntimeEnvironment.getApplication();
        // A last click far in the past makes the first click count regardless of the clock's
        // current value.
        RecordQuickSettingService.lastClickTime = -10_000L;

        service.onClick();

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(LLHomeActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("com.velbeno.gifshow.shortcut.forward_2_camera", started.getAction());
        assertTrue(TimingRecord.launching);

        // Comes right after the first click, so it falls inside the window in which clicks are
        // ignored.
        service.onClick();
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
