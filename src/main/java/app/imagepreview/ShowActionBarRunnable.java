/*
 * Runnable, posted when the enter zoom ends, that asks for the action bar to be shown by emitting
 * true on the presenter's actionBarShowSubject.
 */
package app.imagepreview;

public final class ShowActionBarRunnable implements Runnable {
    public final PreviewAnimatorListener listener;

    public ShowActionBarRunnable(PreviewAnimatorListener previewAnimatorListener) {
        this.listener = previewAnimatorListener;
    }

    @Override
    public final void run() {
        ImagePreviewPresenter imagePreviewPresenter = this.listener.presenter;
        imagePreviewPresenter.actionBarShowSubject.onNext(Boolean.TRUE);
    }
}
