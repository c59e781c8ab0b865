package app.imagepreview;

import com.kwai.llmerchant.home.BackPressListener;

/** A back press on the preview page plays the exit animation (not as a dismiss) and is consumed. */
public final class PreviewActivityListener implements BackPressListener {
    public final ImagePreviewPresenter presenter;

    public PreviewActivityListener(ImagePreviewPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean onBackPressed() {
        presenter.playExitAnimation(false);
        return true;
    }
}
