/*
 * Abstract presenter holding an activity and a fragment; subclasses supply a non-null Observable
 * from loadData.
 */
package app.panel;

import io.reactivex.Observable;

import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.recycler.fragment.BaseFragment;

import androidx.annotation.NonNull;

public abstract class SimplePanelPresenter {
    @NonNull
    public GifshowActivity activity;

    @NonNull
    public BaseFragment fragment;

    @NonNull
    public abstract Observable<Object> loadData();
}
