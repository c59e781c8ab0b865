/*
 * Selection contract: isSelectable tests a non-null item and select acts on it.
 */
package app.ui;

public interface ItemSelectListener<T> {

    public boolean isSelectable(@androidx.annotation.NonNull T item);

    public void select(@androidx.annotation.NonNull T item);
}
