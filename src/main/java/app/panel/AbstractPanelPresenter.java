/*
 * Abstract panel presenter holding the activity, fragment and tag it works with, plus a mode
 * field. Subclasses implement the hooks for mode, title, enabled state, an Object data stream,
 * permission checks by name, and reading, updating and setting boolean flags by key.
 */
package app.panel;

import io.reactivex.Observable;

import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.recycler.fragment.BaseFragment;

import androidx.annotation.NonNull;

public abstract class AbstractPanelPresenter {
    @NonNull
    public GifshowActivity activity;

    @NonNull
    public BaseFragment fragment;

    @NonNull
    public String tag;

    public int mode;

    public abstract int getMode();
    public abstract String getTitle();
    public abstract boolean isEnabled();

    @NonNull
    public abstract Observable<Object> getData();

    public abstract Observable<Boolean> checkPermission(@NonNull String name);

    @NonNull
    public abstract Observable<Boolean> queryFlag(@NonNull String key);
    public abstract void updateFlag(@NonNull String key, boolean value);

    public abstract void setFlagState(@NonNull String key, boolean flag);
}
