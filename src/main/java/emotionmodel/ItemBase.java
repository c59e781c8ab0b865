package emotionmodel;

import android.view.View;

import androidx.annotation.NonNull;

import app.recycler2.PresenterViewHolder;

import com.smile.gifmaker.mvps.presenter.PresenterV2;

/** The view holder of one entry of the emotion tab list in the emotion panel, bound through its presenter. */
public class ItemBase extends PresenterViewHolder {
    public ItemBase(View view, @NonNull PresenterV2 presenter) {
        super(view, presenter);
    }
}
