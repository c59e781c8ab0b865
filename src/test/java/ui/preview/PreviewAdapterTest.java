package ui.preview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.animation.ValueAnimator;
import android.net.Uri;
import android.widget.FrameLayout;

import app.imagepreview.ImagePreviewFragmentPresenter;

import com.velbeno.gifshow.comment.image.viewpager.PreviewViewPager;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PreviewAdapterTest {

    @Test
    public void eachPageIsInflatedBoundToItsImageAndDroppedOnDestroy() {
        PreviewAdapter adapter = new PreviewAdapter(Collections.singletonList("base"));
        PreviewPanel panel = new PreviewPanel();
        ShareInfo info = new ShareInfo();
        info.imageUri = Uri.parse("file:///sdcard/a.jpg");
        adapter.panels.add(panel);
        adapter.infos.add(info);
        FrameLayout container = new FrameLayout(RuntimeEnvironment.getApplication());

        assertSame(panel, adapter.instantiateItem(container, 0));
        assertTrue(panel.isStarted());
        assertEquals(1, container.getChildCount());
        assertTrue(adapter.isViewFromObject(container.getChildAt(0), panel));
        ImagePreviewFragmentPresenter presenter = (ImagePreviewFragmentPresenter) panel.presenter;
        assertSame(info, presenter.info);
        assertNotNull(presenter.imageView);
        assertSame(panel, adapter.instantiateItem(container, 0));
        assertEquals(1, container.getChildCount());

        adapter.destroyItem(container, 0, panel);
        assertEquals(0, container.getChildCount());
        assertFalse(panel.isStarted());
        assertFalse(presenter.isBound());
    }

    @Test
    public void zoomOutMovesTheBackgroundWithThePageScale() {
        PreviewViewPager pager = new PreviewViewPager(RuntimeEnvironment.getApplication());
        android.graphics.drawable.ColorDrawable background = new android.graphics.drawable.ColorDrawable(0xff000000);
        pager.setBackground(background);
        pager.firstValue = 0.8f;
        pager.secondValue = 0.6f;
        ValueAnimator animator = ValueAnimator.ofFloat(0.8f, 0.4f);
        new ZoomOutAnimatorListener(pager, 0.4f, 0f).onAnimationUpdate(animatorAt(animator, 0.4f));
        assertEquals(0, background.getAlpha());
    }

    private static ValueAnimator animatorAt(ValueAnimator animator, float value) {
        animator.setCurrentFraction(1f);
        assertEquals(value, (Float) animator.getAnimatedValue(), 0.001f);
        return animator;
    }
}
