/*
 * Supplies a popup's content as an ImageView showing a drawable set beforehand, and drops that
 * drawable reference when the popup is dismissed.
 */
package app.popup.callback;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.kwai.library.widget.popup.common.Popup;

import popuphelper.PopupCallback;

/** Content of an image popup: shows the loaded image, and lets it go when the popup is dismissed. */
public class PopupPresenter implements PopupCallback {
    public Drawable drawable;

    /**
     * Must be called before the view is created, because a later call does not update an image
     * view that already exists.
     */
    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull Popup popup, @NonNull LayoutInflater inflater, @NonNull ViewGroup container, Bundle saved) {
        ImageView image = new ImageView(inflater.getContext());
        image.setAdjustViewBounds(true);
        image.setImageDrawable(drawable);
        return image;
    }

    @Override
    public void onPopupDismiss(@NonNull Popup popup) {
        onDismiss();
    }

    /**
     * Clears only this presenter's reference; an image view already created keeps showing its
     * drawable.
     */
    public void onDismiss() {
        drawable = null;
    }
}
