/*
 * View holder that owns one presenter: it creates the presenter on the holder's view at
 * construction and hands each bound item, with the holder, to it.
 */
package app.recycler2;

import android.view.View;

import com.smile.gifmaker.mvps.presenter.PresenterV2;

import app.provider.holder.ProviderKey;

import viewholder.BaseViewHolder;

public class PresenterViewHolder extends BaseViewHolder {

    @androidx.annotation.NonNull
    public final PresenterV2 presenter;

    public PresenterViewHolder(View view, @androidx.annotation.NonNull PresenterV2 presenter) {
        super(view);
        this.presenter = presenter;

        // Created once per holder here, so every later bind reuses the same presenter.
        this.presenter.create(view);
    }

    @Override
    public void bind(ProviderKey object, int index) {
        presenter.bind(object, this);
    }

    @Override
    public void onAttached() { }

    @Override
    public void onDetached() { }

    @Override
    public void onRecycled() { }

}
