package com.kwai.framework.krn.bridges.viewmanager.modal;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.velbeno.gifshow.activity.GifshowActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import requestclose.CloseListenerHolder;

@RunWith(RobolectricTestRunner.class)
public class KwaiKrnModalFragmentTest {

    public static class PageActivity extends GifshowActivity {
    }

    @Test
    public void backPressGoesToTheShownModalUntilItIsRemoved() {
        PageActivity activity = Robolectric.buildActivity(PageActivity.class).setup().get();
        KwaiKrnModalFragment fragment = new KwaiKrnModalFragment();
        CloseListenerHolder holder = new CloseListenerHolder();
        holder.setOnRequestCloseListener(dialog -> { });
        fragment.setCloseListenerHolder(holder);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        assertNull(holder.getOnRequestCloseListener());

        activity.getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
