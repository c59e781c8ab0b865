package adapter;

/** Tells a list page whether it loads more items when scrolled to its end (and shows a loading-more row). */
public interface PageHelper {
    boolean isLoadingEnabled();
}
