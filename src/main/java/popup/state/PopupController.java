/*
 * Contract for a controller that binds to a host of type T, looks up, adapts and attaches items of
 * type R, creates toggle views and can be reset.
 */
package popup.state;

public interface PopupController<T, R> {

    int getCount();

    @androidx.annotation.NonNull
    R getItem(final String key, final int itemKey);

    String getTag();

    void reset();

    @androidx.annotation.NonNull
    R getItemAt(final int position);

    T getHost();

    @androidx.annotation.NonNull
    PopupController bindHost(final @androidx.annotation.NonNull T itemm);

    @androidx.annotation.NonNull
    R adapt(final Object itemObject);

    @androidx.annotation.NonNull
    ObservableToggle createView();

    @androidx.annotation.NonNull
    R attach(final ObservableToggle observableToggle);

}
