package krn.plugin.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;

import app.context.KrnContext;
import app.context.KrnContextRegistry;
import app.host.KrnContextHolder;

import com.kuaishou.krn.delegate.KrnDelegate;
import com.kuaishou.krn.instance.JsFramework;

import kds.bizlogger.BundleInfo;

import media.LaunchModel2;
import media.MediaInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KrnServiceImplTest {

    @Test
    public void answersForThePageOfAReactTag() {
        KrnServiceImpl service = new KrnServiceImpl();
        KrnContext page = new KrnContext("shop", "ShopHome", null);
        page.setMediaInfo(new MediaInfo("shop", 12, "1.2.0", null));
        LaunchModel2 launchModel = new LaunchModel2("kwai://krn?bundleId=shop", "shop", "ShopHome", null);
        KrnContextRegistry.register(41, new KrnContextHolder() {
            public KrnContext getKrnContext() { return page; }
            public KrnDelegate getKrnDelegate() { return null; }
            public LaunchModel2 getLaunchModel() { return launchModel; }
            public Activity getActivity() { return null; }
            public void setHierarchyEnabled(boolean enabled) { }
        });
        try {
            BundleInfo info = service.getBundleInfo(41);
            assertEquals("shop", info.bundleId);
            assertEquals("ShopHome", info.componentName);
            assertEquals("1.2.0", info.bundleVersion);
            assertSame(launchModel, service.getLaunchModel(41));
            assertNull(service.getBundleInfo(42));
            assertEquals(-1, service.getLocalBundleVersion("", JsFramework.REACT));
        } finally {
            KrnContextRegistry.unregister(41);
        }
    }
}
