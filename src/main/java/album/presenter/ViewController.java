package album.presenter;

import android.view.View;

import androidx.lifecycle.ViewModel;

/**
 * Drives one part of an album screen for its host: makes the part's view and follows the view
 * model it is bound to until unbound.
 */
public abstract class ViewController<H> {
    private final H host;
    private ViewModel viewModel;

    protected ViewController(H host) {
        this.host = host;
    }

    public H getHost() {
        return host;
    }

    public abstract View createView();

    public void bindViewModel(ViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public ViewModel getViewModel() {
        return viewModel;
    }

    /** Stops what the controller follows; called when it is unbound. */
    public void disposeSubscriptions() {
    }

    public void unbind() {
        disposeSubscriptions();
        viewModel = null;
    }
}
