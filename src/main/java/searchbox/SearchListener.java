package searchbox;

/** Told when the search box takes the focus. */
public interface SearchListener {
    void onSearchFocused();
}
