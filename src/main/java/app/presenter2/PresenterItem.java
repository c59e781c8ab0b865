/*
 * Contract for one kind of list row: a layout id, a view inflated into a parent, a presenter, and
 * a ComponentViewHolder that joins the view and the presenter.
 */
package app.presenter2;

import android.view.View;
import android.view.ViewGroup;

import com.smile.gifmaker.mvps.presenter.PresenterV2;

import viewholder.ComponentViewHolder;

public interface PresenterItem {
    @androidx.annotation.NonNull
    ComponentViewHolder createHolder(@androidx.annotation.NonNull ViewGroup viewGroup);

    @androidx.annotation.NonNull
    View createView(@androidx.annotation.NonNull ViewGroup viewGroup);

    int getLayoutId();

    @androidx.annotation.NonNull
    PresenterV2 createPresenter();
}
