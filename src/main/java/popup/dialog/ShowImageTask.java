/*
 * Runnable that makes the dialog's icon view visible and loads the builder's icon into it.
 */
package popup.dialog;

import android.view.View;

import com.kwai.library.widget.compatimageview.CompatImageView;

public final class ShowImageTask implements Runnable {
    public final CompatImageView imageView;
    public final InputDialog.Builder builder;

    public ShowImageTask(CompatImageView imageView, InputDialog.Builder builder) {
        this.imageView = imageView;
        this.builder = builder;
    }

    @Override
    public final void run() {
        imageView.setVisibility(View.VISIBLE);
        // iconUri is read when the task runs, not when it is created, so a later change on the
        // builder is seen.
        imageView.setCompatImageUri(builder.iconUri);
    }
}
