/*
 * Plain comment row using the default item layout; inflation and holder creation go through
 * PresenterItemHelper, and createPresenter returns its empty PresenterV2, so rows of this kind get
 * no child presenters.
 */
package app.presenter2;

import android.view.View;
import android.view.ViewGroup;

import com.kuaishou.llcrm.R;
import com.smile.gifmaker.mvps.presenter.PresenterV2;

import viewholder.ComponentViewHolder;

public class DefaultPresenterItem implements PresenterItem {
    @Override
    public int getLayoutId() {
        return R.layout.comment_item_default;
    }

    @Override
    public View createView(ViewGroup parent) {
        return PresenterItemHelper.inflateView(this, parent);
    }

    @Override
    public ComponentViewHolder createHolder(ViewGroup parent) {
        return PresenterItemHelper.createHolder(this, parent);
    }

    @Override
    public PresenterV2 createPresenter() {
        return PresenterItemHelper.newPresenter(this);
    }
}
