package page;

import java.util.List;

/**
 * One loaded page of a paged list: its items and whether another page follows.
 */
public interface Page<MODEL> {
    List<MODEL> getItems();

    boolean hasMore();
}
