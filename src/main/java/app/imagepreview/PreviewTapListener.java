/*
 * Relays a single tap on the photo to the fragment presenter. It first emits true on tapSubject,
 * then emits a new ZoomImageParams for the fragment's photo view on zoomParamsSubject.
 */
package app.imagepreview;

import android.view.View;

import comment.model.ZoomImageParams;
import photoview.PhotoTapListener;

public final class PreviewTapListener implements PhotoTapListener {
    public final ImagePreviewFragmentPresenter presenter;

    public PreviewTapListener(ImagePreviewFragmentPresenter imagePreviewFragmentPresenter) {
        this.presenter = imagePreviewFragmentPresenter;
    }

    @Override
    public final void onPhotoTap(View view, float x, float y) {
        ImagePreviewFragmentPresenter imagePreviewFragmentPresenter = this.presenter;
        imagePreviewFragmentPresenter.tapSubject.onNext(Boolean.TRUE);
        imagePreviewFragmentPresenter.zoomParamsSubject.onNext(new ZoomImageParams(false, true, imagePreviewFragmentPresenter.photoView));
    }
}
