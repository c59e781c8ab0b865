package emotionmodel;

import android.view.View;

import androidx.annotation.NonNull;

import app.recycler2.PresenterViewHolder;

import com.smile.gifmaker.mvps.presenter.PresenterV2;

/** The view holder of one emotion row of a tab page in the emotion panel, bound through its presenter. */
public class ItemModel extends PresenterViewHolder {
    public ItemModel(View view, @NonNull PresenterV2 presenter) {
        super(view, presenter);
    }
}
