package krn.plugin.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import org.robolectric.RuntimeEnvironment;

import com.kuaishou.krn.page.KrnFragment;
import com.kuaishou.krn.page.KrnReactContainerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import krn.plugin.KrnViewFactory;
import media.LaunchModel2;
import plugin.PluginManager;

/** The KRN view factory, as the IoC plugin key hands it out, makes KRN fragments and container views. */
@RunWith(RobolectricTestRunner.class)
public class KrnFloatingFactoryPluginTest {

    @Test
    public void makesFragmentsAndContainers() {
        KrnViewFactory factory = PluginManager.get(4970853);
        LaunchModel2 model = new LaunchModel2("llcrm://krn?bundleId=b", "b", "Main", new Bundle());

        Fragment fragment = factory.createFragment(model);
        assertEquals("b", ((KrnFragment) fragment).getLaunchModel().getBundleId());

        View floating = factory.createView(RuntimeEnvironment.getApplication(), true);
        assertTrue(floating instanceof KrnReactContainerView);
        assertTrue(floating.getFitsSystemWindows());
        assertFalse(factory.createDefaultView(RuntimeEnvironment.getApplication()).getFitsSystemWindows());
    }
}
