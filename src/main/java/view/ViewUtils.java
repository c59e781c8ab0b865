/*
 * Static helpers over ViewHost; getView forwards to host.getView(), so a null host throws
 * NullPointerException.
 */
package view;

import android.view.View;
import android.view.ViewGroup;

public final class ViewUtils {
    /**
     * get real  view from view host；
     * */
    public static View getView(ViewHost host) {
        return host.getView();
    }

    public static ViewGroup getViewGroup(ViewHost host) {
        return  null;
    }
}
