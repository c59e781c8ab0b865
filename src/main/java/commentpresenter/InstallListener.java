package commentpresenter;

import android.view.View;

import com.smile.gifmaker.mvps.presenter.PresenterV2;

/** Tracks whether the row is installed in (attached to) the window, for work that only a shown row does. */
public class InstallListener extends PresenterV2 implements View.OnAttachStateChangeListener {
    public boolean attached;

    @Override
    protected void onCreate() {
        attached = getRootView().isAttachedToWindow();
        getRootView().addOnAttachStateChangeListener(this);
    }

    @Override
    protected void onDestroy() {
        getRootView().removeOnAttachStateChangeListener(this);
        attached = false;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        attached = true;
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        attached = false;
    }
}
