package beldato;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Build;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import leaklog.LeakReporter;

@RunWith(RobolectricTestRunner.class)
public class HuaweiLeakFixerTest {

    /** Stands for the vendor's window control class with its static activity map. */
    static class WindowCtrl {
        static Map<Integer, Object> mInstanceMap = new HashMap<>();
    }

    @After
    public void forgetWindowCtrl() {
        HuaweiLeakFixer.windowCtrlClass = null;
    }

    @Test
    public void destroyedActivityLeavesTheVendorMap() {
        HuaweiLeakFixer.windowCtrlClass = WindowCtrl.class;
        new HuaweiLeakFixer().install(RuntimeEnvironment.getApplication());
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        Activity activity = controller.get();
        WindowCtrl.mInstanceMap.put(activity.hashCode(), activity);
        WindowCtrl.mInstanceMap.put(7, "other");
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(WindowCtrl.mInstanceMap.containsKey(activity.hashCode()));
        assertEquals(1, WindowCtrl.mInstanceMap.size());
        assertTrue(LeakReporter.INSTANCE.reports.get(LeakReporter.INSTANCE.reports.size() - 1)
                .contains(Activity.class.getName()));
    }

    @Test
    public void onlyHuaweiDevicesMatchWhateverTheCase() {
        ReflectionHelpers.setStaticField(Build.class, "MANUFACTURER", "HUAWEI");
        assertTrue(new HuaweiLeakFixer().isDeviceMatched());
        assertTrue(new HuaweiResourcesLeakFixer().isDeviceMatched());
        ReflectionHelpers.setStaticField(Build.class, "MANUFACTURER", "vivo");
        assertFalse(new HuaweiLeakFixer().isDeviceMatched());
        assertFalse(new HuaweiLeakFixer().isSdkMatched());
    }
}
