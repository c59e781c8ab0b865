package app.ui;

/**
 * Lets a caller test whether an item may be selected, and select it.
 */
public interface ItemSelectListener<T> {

    public boolean isSelectable(@d0.a_2 T item);

    public void select(@d0.a_2 T item);
}
