package paging;

/** Paging by cursor: the server sends an empty cursor with the last page. */
public final class CursorUtil {

    private CursorUtil() {
    }

    public static boolean hasMore(String cursor) {
        return cursor != null && !cursor.isEmpty();
    }
}
