/*
 * Static paging helpers used by BasePagedList: clearState has no effect and isEmptyPage returns
 * false for any list.
 */
package list.paging;

public final class PagingUtils {
    public static void clearState(PagedList list) {

    }

    public static boolean isEmptyPage(PagedList list) {
        return false;
    }
}
