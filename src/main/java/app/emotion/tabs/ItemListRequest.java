/*
 * Presenter adapter for ItemBase rows that hands its holder factory and binder to PresenterAdapter
 * and keeps the factory as loader. The constructor does not set pendingItems, so it starts null.
 */
package app.emotion.tabs;

import androidx.annotation.NonNull;
import viewholder.ViewBinder;
import emotionmodel.ItemBase;
import app.provider.holder.ProviderKey;
import app.recycler2.PresenterAdapter;
import viewholder.ViewHolderFactory;

import java.util.ArrayList;

public class ItemListRequest extends PresenterAdapter<ItemBase> {
    public ViewHolderFactory<ProviderKey> loader;
    public ArrayList<Object> pendingItems;

    public ItemListRequest(@NonNull ViewHolderFactory<ProviderKey> loader, @NonNull ViewBinder<ItemBase> binder) {
        super(loader, binder);
        this.loader = loader;
    }
}
