/*
 * Receives drag-state booleans from an Rx stream and stores the latest one on the fragment
 * presenter. When a drag ends while the status bar is hidden, it shows the top bar again.
 */
package app.imagepreview;

import io.reactivex.functions.Consumer;

public final class DragStateConsumer implements Consumer {
    public final ImagePreviewFragmentPresenter presenter;

    public DragStateConsumer(ImagePreviewFragmentPresenter imagePreviewFragmentPresenter) {
        this.presenter = imagePreviewFragmentPresenter;
    }

    @Override
    public final void accept(Object obj) {
        ImagePreviewFragmentPresenter imagePreviewFragmentPresenter = this.presenter;
        Boolean bool = (Boolean) obj;
        // Only a false value (drag finished) touches visibility, and only when hideStatusBar is
        // set. A true value just records that a drag is under way.
        if (!bool.booleanValue() && imagePreviewFragmentPresenter.hideStatusBar) {
            imagePreviewFragmentPresenter.topBarView.setVisibility(0);
        }
        imagePreviewFragmentPresenter.dragging = bool;
    }
}
