package app.imagepreview;

import com.velbeno.gifshow.comment.image.viewpager.PreviewViewPager;

/** While a page is dragged, the page background and the window bars fade with it. */
public final class PreviewBackgroundChangeListener implements PreviewViewPager.BackgroundChangeListener {
    public final ImagePreviewPresenter presenter;

    public PreviewBackgroundChangeListener(ImagePreviewPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBackgroundChanged(float alpha) {
        if (presenter.previewRoot.getBackground() != null) {
            presenter.previewRoot.getBackground().setAlpha((int) (alpha * 255.0f));
        }
        presenter.setBackgroundAlpha(alpha);
    }
}
