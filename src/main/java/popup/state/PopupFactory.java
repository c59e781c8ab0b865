/*
 * Builds an observable toggle for a given item.
 */
package popup.state;

public interface PopupFactory<T> {

    ObservableToggle createPopup(final T item);

}
