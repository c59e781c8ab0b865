/*
 * Runnable that calls resetState(true) on the fragment presenter when run.
 */
package app.imagepreview;

public final class ResetStateRunnable implements Runnable {
    public final ImagePreviewFragmentPresenter presenter;

    public ResetStateRunnable(ImagePreviewFragmentPresenter imagePreviewFragmentPresenter) {
        this.presenter = imagePreviewFragmentPresenter;
    }

    @Override
    public final void run() {
        this.presenter.resetState(true);
    }
}
