package com.kwai.kcube;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.kwai.calrario.internal.CalraRioMiddleContainerFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import app.tabdelegate.TabBuilder;
import app.tabdelegate.TabDelegate;
import app.tabs.ContainerTab;
import calrario.context.TabFactory;

@RunWith(RobolectricTestRunner.class)
public class CalraRioContainerFragmentTest {
    public static class HomeContainer extends CalraRioContainerFragment {
        @Override
        protected ContainerTab createContainerTabNode() {
            TabBuilder inner = new TabBuilder("box", "inner",
                    Arrays.asList(new TabBuilder("page", "x", null, null)), new TabDelegate());
            return (ContainerTab) TabFactory.INSTANCE.create(new TabBuilder("home", "root",
                    Arrays.asList(inner, new TabBuilder("page", "y", null, null)), new TabDelegate()), true);
        }

        @Override
        protected void releaseContent() {
        }
    }

    @Test
    public void nestedContainerTabGetsAMiddleContainerFragmentBoundToTheTree() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HomeContainer home = new HomeContainer();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        ContainerTab root = home.getContainerTabNode();
        ContainerTab inner = root.getChildAt(0).asContainer();
        Fragment page = inner.getFragment();
        assertTrue(page instanceof CalraRioMiddleContainerFragment);
        assertSame(inner, ((CalraRioMiddleContainerFragment) page).getContainerTabNode());
        assertSame(inner, home.tabNodeManager.records.findByFragment(page).getTabContext());
        assertSame(home, inner.getChildAt(0).rootFragment);
        assertEquals(inner.getChildAt(0).getFragment(), inner.getChildAt(0).getTab().getFragment());
    }
}
