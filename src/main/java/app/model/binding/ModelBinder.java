/*
 * Contract over BaseModel subtypes: answers support checks and model indexes, creates a non-null
 * Fragment per index, and binds item holders.
 */
package app.model.binding;

import model.BaseModel;

import holder.ItemHolder;

import androidx.fragment.app.Fragment;

import androidx.annotation.NonNull;

public interface ModelBinder<MODEL extends BaseModel> {
    boolean isSupported(int i);

    int getModelIndex(@NonNull MODEL model);

    @NonNull
    Fragment createItem(int i);

    void bind(ItemHolder itemHolder, int i);
}
