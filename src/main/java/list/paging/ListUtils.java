/*
 * Static helper that takes a page result listener and a list; its body is empty.
 */
package list.paging;

import java.util.List;

public final class ListUtils {
    public static void handleEmptyResult(BasePagePresenter.PageResultListener listener, List list) {

    }
}
