/*
 * Contract for a binder that attaches to a target View, reports its Activity and bound state, can
 * be unbound or destroyed, and accepts child binders of its own type through add.
 */
package calrario.binding;

import android.app.Activity;
import android.view.View;

public interface ViewBinder<SELF_TYPE> {

    void bindView(View target);

    void destroy();

    Activity getActivity();

    boolean isBound();

    void unbind();

    void setArgs(Object... args);

    @Deprecated
    SELF_TYPE add(int depth0, SELF_TYPE c);

    SELF_TYPE add(SELF_TYPE c);
}
