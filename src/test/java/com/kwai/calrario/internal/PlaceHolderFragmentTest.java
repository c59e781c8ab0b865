package com.kwai.calrario.internal;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import y81.PlaceHolderView;

@RunWith(RobolectricTestRunner.class)
public class PlaceHolderFragmentTest {

    @Test
    public void placeholderTabShowsAnEmptyPlaceholderView() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PlaceHolderFragment fragment = new PlaceHolderFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        assertTrue(fragment.getView() instanceof PlaceHolderView);
    }
}
