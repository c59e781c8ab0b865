/*
 * Deprecated ScrollItem that also exposes its wrapped view of type T and its parent group. It adds
 * an attach-state query, registration and removal of ScrollItem listeners, a vision-focus flag and
 * a weight setter.
 */
package ui.widget;

import android.view.View;
import android.view.ViewGroup;

@Deprecated
public interface ItemView<T extends View> extends ScrollItem {

    boolean isAttached();

    ViewGroup getParentView();

    T getView();

    void addListener(ScrollItem adapter);

    void removeListener(ScrollItem adapter);

    void setVisionFocus(boolean visionFocus);

    void setItemWeight(float weight);
}
