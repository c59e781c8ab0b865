package com.velbeno.gifshow.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The dialog container hosts the provided child fragment in its content frame. */
@RunWith(RobolectricTestRunner.class)
public class DialogContainerFragmentTest {

    public static class ChildFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            TextView view = new TextView(inflater.getContext());
            view.setText("child");
            return view;
        }
    }

    @Test
    public void hostsTheProvidedFragment() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DialogContainerFragment container = new DialogContainerFragment();
        ChildFragment child = new ChildFragment();
        container.setFragmentProvider(() -> child);
        container.show(activity.getSupportFragmentManager(), "container");
        activity.getSupportFragmentManager().executePendingTransactions();
        ShadowLooper.idleMainLooper();

        assertSame(child, container.fragment);
        assertTrue(container.getDialog().isShowing());
        ViewGroup content = container.rootView.findViewById(com.kuaishou.llcrm.R.id.content_fragment);
        assertNotNull(content);
        assertEquals("child", ((TextView) content.getChildAt(0)).getText().toString());

        container.setHeight(300);
        assertEquals(300, container.getDialog().getWindow().getAttributes().height);
    }
}
