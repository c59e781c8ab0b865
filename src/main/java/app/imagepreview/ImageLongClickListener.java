/*
 * Turns a long press into a LongClickHelper notification, then emits true on the fragment
 * presenter's long-press subject.
 */
package app.imagepreview;

import android.view.View;

import common.LongClickHelper;

public final class ImageLongClickListener implements View.OnLongClickListener {
    public final ImagePreviewFragmentPresenter presenter;

    public ImageLongClickListener(ImagePreviewFragmentPresenter imagePreviewFragmentPresenter) {
        this.presenter = imagePreviewFragmentPresenter;
    }

    @Override
    public final boolean onLongClick(View view) {
        ImagePreviewFragmentPresenter imagePreviewFragmentPresenter = this.presenter;
        LongClickHelper.notifyLongClick();
        imagePreviewFragmentPresenter.longPressSubject.onNext(Boolean.TRUE);
        // Returning false leaves the long click unconsumed, so the view system treats it as not
        // handled.
        return false;
    }
}
