package pager;

/**
 * A list loaded page by page: PAGE is one server response, MODEL one item of the list. The live
 * plugin wraps feed page lists of this type.
 */
public interface PageList<PAGE, MODEL> {
}
