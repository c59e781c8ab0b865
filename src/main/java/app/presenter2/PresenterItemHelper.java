/*
 * Shared default implementations that row kinds delegate to; each takes the item as a parameter,
 * so any overridden getLayoutId, createView or createPresenter is still the one used.
 */
package app.presenter2;

import android.view.View;
import android.view.ViewGroup;

import com.smile.gifmaker.mvps.presenter.PresenterV2;

import viewholder.ComponentViewHolder;

public final class PresenterItemHelper {

    @androidx.annotation.NonNull
    public static PresenterV2 newPresenter(PresenterItem presenterItem) {
        return new PresenterV2();
    }

    @androidx.annotation.NonNull
    public static View inflateView(@androidx.annotation.NonNull PresenterItem presenterItem, ViewGroup viewGroup) {
        return layout.LayoutInflaterHelper.inflate(viewGroup, presenterItem.getLayoutId());
    }

    @androidx.annotation.NonNull
    public static ComponentViewHolder createHolder(@androidx.annotation.NonNull PresenterItem presenterItem, ViewGroup viewGroup) {
        // Java evaluates arguments left to right, so the view is created before the presenter.
        return new ComponentViewHolder(presenterItem.createView(viewGroup), presenterItem.createPresenter());
    }
}
