package com.velbeno.gifshow.album.viewbinder;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.kuaishou.ax2c.PreLoader;
import com.kuaishou.ax2c.PreloadParam;
import com.kuaishou.llcrm.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AlbumViewBinderTest {

    @Test
    public void pickerBinderTakesThePreloadedLayoutAndBindsItsViews() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PreLoader.getInstance().preload(new PreloadParam.Builder(activity.getApplication())
                .addLayoutId(R.layout.ksa_photo_picker_v4).setUseMutableContext(true).build());
        DefaultAlbumFragmentViewBinder binder = new DefaultAlbumFragmentViewBinder(new Fragment());

        View root = binder.createView(LayoutInflater.from(activity), null, null);
        assertSame(activity, root.getContext() instanceof android.content.MutableContextWrapper
                ? ((android.content.MutableContextWrapper) root.getContext()).getBaseContext() : null);
        binder.bindViews(root);
        assertSame(root.findViewById(R.id.view_pager), binder.getViewPager());
        assertSame(root.findViewById(R.id.subtitle), binder.getTitleText());
        assertNotNull(binder.getBackIcon());

        binder.onDestroy();
        assertNull(binder.getViewPager());
        assertNull(binder.getTitleText());
        // with the preloaded copy taken, the next view is inflated anew
        assertNotNull(binder.createView(LayoutInflater.from(activity), null, null));
    }
}
