/*
 * Holds one view to lay over a container, plus the coordinator behaviour, the gravity value and
 * the attached flag that the container code reads and sets.
 */
package app.container;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class ContainerItem {
    public View view;
    public CoordinatorLayout.Behavior<? extends View> behavior;
    public int position;
    public boolean attached;

    public final CoordinatorLayout.Behavior<? extends View> getBehavior() {
        return behavior;
    }

    public final View getView() {
        return view;
    }
}
