package popup.state;

/**
 * Adapter-like source of popup items, bound to a host of type T and producing toggles.
 */
public interface PopupController<T, R> {

    int getCount();

    @annotation.NonNull
    R getItem(final String key, final int itemKey);

    String getTag();

    void reset();

    @annotation.NonNull
    R getItemAt(final int position);

    T getHost();

    @annotation.NonNull
    PopupController bindHost(final @annotation.NonNull T itemm);

    @annotation.NonNull
    R adapt(final Object itemObject);

    @annotation.NonNull
    ObservableToggle createView();

    @annotation.NonNull
    R attach(final ObservableToggle observableToggle);

}
