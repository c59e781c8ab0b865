package event;

import result.PageResult;

/** Sees (and may change) each page result before it is logged. */
public interface PageInterceptor {
    PageResult process(PageResult pageResult);
}
