/*
 * Base for UI presenters: subclasses implement bind, and the class keeps a lazy flag fixed at
 * construction, an atomic attached flag that starts false, and public slots for the view, holder,
 * context, callbacks and lifecycle owner.
 */
package app.ui.holder;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Base class for UI presenters.
 */
public abstract class BaseUiPresenter {

    public final boolean lazy;

    public final AtomicBoolean attached = new AtomicBoolean(false);

    public BaseUiPresenter(boolean lazy) {
        this.lazy = lazy;
    }

    public final boolean isLazyInit() {
        return lazy;
    }

    public abstract void bind();

    public View view;
    public ViewRefs holder;
    public Context context;
    public uicomponent.UiCallbacks callbacks;
    public LifecycleOwner lifecycleOwner;

}
