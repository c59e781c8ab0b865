package com.kwai.framework.model.response;

import java.util.List;

/** One page of a paged list: its items and the cursor of the next page. */
public interface CursorResponse<T> {
    String getCursor();

    List<T> getItems();

    boolean hasMore();
}
