package app.ui.holder;

import android.content.Context;
import android.view.View;

/**
 * ViewRefs holds references to views of a component: the root view and its child views.
 */
public final class ViewRefs {

    public View root;
    public View[] children;

    public View getRoot() {
        return root;
    }

    public Context getContext() {
        // Throws if root has not been set.
        return root.getContext();
    }
}
