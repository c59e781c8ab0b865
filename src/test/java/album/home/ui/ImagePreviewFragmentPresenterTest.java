package album.home.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.velbeno.gifshow.album.home.AlbumFragment;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import albumdata.AlbumOptionHolder;
import common.CommonUtil;

@RunWith(RobolectricTestRunner.class)
public class ImagePreviewFragmentPresenterTest {

    @Test
    public void albumResizesPreviewAndTogglesTheFolderList() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AlbumFragment album = new AlbumFragment(new AlbumOptionHolder(true));
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, album).commitNow();
        ShadowLooper.idleMainLooper();

        album.previewPresenter.heightSubject.onNext(0.5f);
        ViewGroup container = album.getViewBinder().getContainerView();
        assertEquals((int) (CommonUtil.getDimensionPixelSize(2131166025) * 0.5f), container.getLayoutParams().height);
        album.previewPresenter.alphaSubject.onNext(0.3f);

        View title = album.getViewBinder().getTitleText();
        title.performClick();
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertTrue(album.albumListShown);
        assertTrue(album.albumListFragment.isAdded());
        assertSame(album.getChildFragmentManager(), album.albumListFragment.getParentFragmentManager());
        assertEquals(View.VISIBLE, album.getViewBinder().getFolderListView().getVisibility());

        title.performClick();
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertFalse(album.albumListShown);
        assertEquals(Boolean.FALSE, album.albumViewModel.getAlbumListVisible().getValue());
    }
}
