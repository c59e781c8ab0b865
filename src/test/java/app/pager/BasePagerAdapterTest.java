package app.pager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.velbeno.gifshow.entity.QPhoto;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.model.binding.ModelBinder;
import holder.ItemHolder;
import viewpager.PagerView;

@RunWith(RobolectricTestRunner.class)
public class BasePagerAdapterTest {

    static class PhotoAdapter extends BasePagerAdapter<QPhoto> {
        PhotoAdapter(FragmentActivity activity) {
            super(activity.getSupportFragmentManager(), new ModelBinder<QPhoto>() {
                @Override public boolean isSupported(int i) { return false; }
                @Override public int getModelIndex(@NonNull QPhoto photo) { return 0; }
                @NonNull @Override public Fragment createItem(int i) { return new Fragment(); }
                @Override public void bind(ItemHolder itemHolder, int i) { }
            });
        }

        @Override public int getInitialStartIndex() { return 0; }
        @Override public int getCount() { return getDataSize(); }
    }

    @Test
    public void insertedPagesGetTheirFragmentsOnceTheFramesRun() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PagerView pager = new PagerView(activity);
        pager.setId(0x7f0a7002);
        activity.setContentView(pager);
        PhotoAdapter adapter = new PhotoAdapter(activity);
        adapter.optimizer.ready = true;
        pager.setAdapter(adapter);

        List<QPhoto> photos = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            QPhoto photo = new QPhoto();
            photo.mPhotoId = "p" + i;
            photos.add(photo);
        }
        adapter.onItemRangeInserted(photos, 0, 3);
        assertNull(adapter.createItem(0));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(adapter.createItem(0).getFragment().isAdded());
        Fragment next = adapter.createItem(1).getFragment();
        assertTrue(next.isAdded());
        assertEquals(photos.get(1), Parcels.unwrap(next.getArguments().getParcelable(BasePagerAdapter.KEY_DATA)));
    }
}
