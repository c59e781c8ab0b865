package app.imagepreview;

import androidx.viewpager.widget.ViewPager;

import com.velbeno.gifshow.comment.image.viewpager.PreviewViewPager;

/** Keeps the preview's index on the selected page; the measured page rect belongs to the old page. */
public final class PreviewPageChangeListener extends ViewPager.SimpleOnPageChangeListener
        implements PreviewViewPager.PageListener {
    public final ImagePreviewPresenter presenter;

    public PreviewPageChangeListener(ImagePreviewPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onPageSelected(int position) {
        presenter.params.index = position;
        presenter.params.cachedRect = null;
    }
}
