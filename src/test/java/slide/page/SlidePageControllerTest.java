package slide.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.kwai.library.groot.slide.fragment.GrootBaseFragment;
import com.velbeno.gifshow.entity.QPhoto;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.metrics2.Listener;
import app.model.binding.ModelBinder;
import app.pager.BasePagerAdapter;
import config2.RequestConfig;
import holder.ItemHolder;
import metrics.HostFragmentProvider;
import slidelog.SlideStatistics;
import viewpager.SlideViewPager;

@RunWith(RobolectricTestRunner.class)
public class SlidePageControllerTest {

    public static class HostActivity extends FragmentActivity implements HostFragmentProvider {
        Fragment currentFragment;

        @Override public void onPageSelected(int position) { }
        @Override public void onFragmentChanged(Fragment fragment) { currentFragment = fragment; }
    }

    public static class PhotoPage extends GrootBaseFragment implements Listener {
    }

    static class PhotoAdapter extends BasePagerAdapter<QPhoto> {
        PhotoAdapter(FragmentActivity activity) {
            super(activity.getSupportFragmentManager(), new ModelBinder<QPhoto>() {
                @Override public boolean isSupported(int i) { return false; }
                @Override public int getModelIndex(@NonNull QPhoto photo) { return 0; }
                @NonNull @Override public Fragment createItem(int i) { return new PhotoPage(); }
                @Override public void bind(ItemHolder itemHolder, int i) { }
            });
        }

        @Override public int getInitialStartIndex() { return 0; }
        @Override public int getCount() { return getDataSize(); }
    }

    @Test
    public void slidingToTheNextPageHandsItsFragmentToTheHost() {
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        SlideViewPager pager = new SlideViewPager(activity);
        pager.setId(0x7f0a7003);
        activity.setContentView(pager);
        PhotoAdapter adapter = new PhotoAdapter(activity);
        pager.setAdapter(adapter);
        RequestConfig.Builder config = new RequestConfig.Builder();
        config.fallback = true;
        SlideStatistics statistics = new SlideStatistics();
        new SlidePageController(pager, adapter, statistics, new RequestConfig(config));
        List<QPhoto> photos = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            photos.add(new QPhoto());
        }
        adapter.onDataChanged(photos);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));

        pager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));

        assertSame(adapter.createItem(1).getFragment(), activity.currentFragment);
        assertEquals(1, statistics.forwardSlideCount);
    }
}
