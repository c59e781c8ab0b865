package app.presenter2;

import android.view.View;
import android.view.ViewGroup;

import com.smile.gifmaker.mvps.presenter.PresenterV2;

import viewholder.ComponentViewHolder;

/**
 * Supplies a layout, view, presenter and holder for one list item type.
 */
public interface PresenterItem {
    @d0.a_2
    ComponentViewHolder createHolder(@d0.a_2 ViewGroup viewGroup);

    @d0.a_2
    View createView(@d0.a_2 ViewGroup viewGroup);

    int getLayoutId();

    @d0.a_2
    PresenterV2 createPresenter();
}
