package app.presenter2;

import android.view.View;
import android.view.ViewGroup;

import com.smile.gifmaker.mvps.presenter.PresenterV2;

import viewholder.ComponentViewHolder;

/**
 * Default implementations shared by presenter items.
 */
public final class PresenterItemHelper {

    @d0.a_2
    public static PresenterV2 newPresenter(PresenterItem presenterItem) {
        // Returns a fresh presenter with no children; the item argument is not used.
        return new PresenterV2();
    }

    @d0.a_2
    public static View inflateView(@d0.a_2 PresenterItem presenterItem, ViewGroup viewGroup) {
        return viewutil.LayoutInflaterHelper.inflate(viewGroup, presenterItem.getLayoutId());
    }

    @d0.a_2
    public static ComponentViewHolder createHolder(@d0.a_2 PresenterItem presenterItem, ViewGroup viewGroup) {
        // Pairs the item's own view with its own presenter, so overrides of either are honoured.
        return new ComponentViewHolder(presenterItem.createView(viewGroup), presenterItem.createPresenter());
    }
}
