/*
 * Presenter adapter for ItemModel rows that passes its holder factory and binder to
 * PresenterAdapter and also keeps the factory in the public loader field.
 */
package app.emotion.tabs;

import androidx.annotation.NonNull;
import viewholder.ViewBinder;
import emotionmodel.ItemModel;
import app.provider.holder.ProviderKey;
import app.recycler2.PresenterAdapter;
import viewholder.ViewHolderFactory;

public class ItemDataRequest extends PresenterAdapter<ItemModel> {
    public ViewHolderFactory<ProviderKey> loader;

    public ItemDataRequest(@NonNull ViewHolderFactory<ProviderKey> loader, @NonNull ViewBinder<ItemModel> binder) {
        super(loader, binder);
        this.loader = loader;
    }
}
