package pagelist;

/**
 * Page list helpers; their hot-patch hook is keyed on this class (the load-more rule itself is
 * inlined where it is used: a page list with items that reports more pages).
 */
public final class PageListUtils {

    private PageListUtils() {
    }
}
