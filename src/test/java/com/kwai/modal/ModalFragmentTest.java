package com.kwai.modal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.facebook.react.bridge.ReactApplicationContext;
import com.kuaishou.llcrm.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ModalFragmentTest {

    @Test
    public void theModalShowsItsContentOverAClearBackgroundOnlyOnce() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ModalFragment fragment = new ModalFragment();
        TextView content = new TextView(activity);
        fragment.setContentView(content);
        fragment.setTransparentBg(true);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        View root = fragment.getView();
        assertEquals(0f, root.findViewById(R.id.rn_bg).getAlpha(), 0f);
        ViewGroup container = root.findViewById(R.id.rn_container);
        assertEquals(1, container.getChildCount());
        assertSame(content, container.getChildAt(0));

        container.removeView(content);
        fragment.onViewCreated(root, null);
        assertEquals(1, container.getChildCount());
    }

    @Test
    public void anOpaqueModalKeepsItsBackdropAndIgnoresOtherAnimations() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ModalFragment fragment = new ModalFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        assertEquals(1f, fragment.getView().findViewById(R.id.rn_bg).getAlpha(), 0f);
        fragment.captureForAnimation("none");
        assertEquals(null, fragment.containerView.getBackground());
    }

    @Test
    public void theConstantsTellJsThatTheModalCanBeUsed() {
        KrnReactModalModule module = new KrnReactModalModule(new ReactApplicationContext(Robolectric.buildActivity(FragmentActivity.class).get()));
        assertEquals(true, module.getConstants().get("canIUse"));
        assertEquals("KrnModalHostView", module.getName());
    }
}
