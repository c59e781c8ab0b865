package app.krn3;

import static org.junit.Assert.assertTrue;

import android.content.pm.ApplicationInfo;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ReactPackageWhitelistTest {

    static class UnlistedPackage implements ReactPackage {
        @Override
        public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
            return Collections.emptyList();
        }

        @Override
        public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
            return Collections.emptyList();
        }
    }

    @Test
    public void anUnlistedPackageFailsOnlyInADebugBuild() {
        ApplicationInfo info = RuntimeEnvironment.getApplication().getApplicationInfo();
        int flags = info.flags;
        try {
            info.flags = flags & ~ApplicationInfo.FLAG_DEBUGGABLE;
            ReactPackageWhitelist.verifyReactPackage(new UnlistedPackage());
            info.flags = flags | ApplicationInfo.FLAG_DEBUGGABLE;
            String message = null;
            try {
                ReactPackageWhitelist.verifyReactPackage(new UnlistedPackage());
            } catch (AssertionError expected) {
                message = expected.getMessage();
            }
            assertTrue(message != null && message.contains("unauthorized ReactPackage"));
        } finally {
            info.flags = flags;
        }
    }
}
