package app.imagepreview;

import android.util.Log;
import android.view.View;

import io.reactivex.functions.Consumer;

/** When the enter animation cannot be built, the preview is shown at once, fully opaque. */
public final class PreviewEnterErrorConsumer implements Consumer<Throwable> {
    public final ImagePreviewPresenter presenter;

    public PreviewEnterErrorConsumer(ImagePreviewPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable error) {
        Log.e("ImagePreview", "enter animation failed", error);
        presenter.previewRoot.setVisibility(View.VISIBLE);
        presenter.previewRoot.setAlpha(1.0f);
        presenter.setBackgroundAlpha(1.0f);
    }
}
