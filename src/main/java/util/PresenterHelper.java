package util;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.gifshow.recycler.fragment.TabHostFragment;

/**
 * Creates a tab host's presenter on its view and binds it; the presenter is destroyed with the
 * fragment. The close callback is bound with the objects so a JS page can close the panel.
 */
public class PresenterHelper {

    /** Closes the panel when a JS page asks for it. */
    public interface ClosePanelByJsCb {
        void hidePanel();
    }

    public final TabHostFragment fragment;
    public final ClosePanelByJsCb closeCallback;
    public PresenterV2 presenter;

    public PresenterHelper(TabHostFragment fragment, ClosePanelByJsCb closeCallback) {
        this.fragment = fragment;
        this.closeCallback = closeCallback;
    }

    public void bind(Object[] objects) {
        if (presenter == null) {
            presenter = fragment.onCreatePresenter();
            presenter.create(fragment.getView());
            fragment.getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    presenter.destroy();
                }
            });
        }
        Object[] context = new Object[objects.length + 1];
        System.arraycopy(objects, 0, context, 0, objects.length);
        context[objects.length] = closeCallback;
        presenter.bind(context);
    }
}
