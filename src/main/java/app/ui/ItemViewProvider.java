/*
 * Builds a value of type T from a non-null target view and an integer slot.
 */
package app.ui;

import android.view.View;

public interface ItemViewProvider<T> {

    public T createView(@androidx.annotation.NonNull View target, int slot);
}
