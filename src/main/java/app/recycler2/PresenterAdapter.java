/*
 * Adapter that records the presenter of each view holder it creates and destroys them all when it
 * is detached from a RecyclerView. The LinkedHashSet ignores a presenter that is already recorded
 * and destroys presenters in creation order. It is emptied afterwards, so a second detach destroys
 * nothing twice.
 */
package app.recycler2;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.smile.gifmaker.mvps.presenter.PresenterV2;

import adapter.BaseAdapter2;

import viewholder.ViewHolderFactory;

import app.provider.holder.ProviderKey;

import viewholder.ViewBinder;

import java.util.LinkedHashSet;
import java.util.Set;

public class PresenterAdapter<VH extends PresenterViewHolder> extends BaseAdapter2<VH> {

    public final Set<PresenterV2> presenters = new LinkedHashSet<>();

    public PresenterAdapter(@androidx.annotation.NonNull ViewHolderFactory<ProviderKey> factory,
                            @androidx.annotation.NonNull ViewBinder<VH> binder) {
        super(factory, binder);
    }

    @Override
    public final VH onCreateViewHolder(ViewGroup parent, int viewType) {
        VH vh = super.onCreateViewHolder(parent, viewType);
        // Recorded once per created holder, not per bind.
        presenters.add(vh.presenter);
        return vh;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        for (PresenterV2 presenter : presenters) {
            presenter.destroy();
        }
        presenters.clear();
    }

}
