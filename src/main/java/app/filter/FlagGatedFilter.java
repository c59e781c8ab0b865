/*
 * Wraps another filter. When flag is true, it stops the chain for any context whose valid field is
 * false; in every other case it forwards the call like its parent.
 */
package app.filter;

import androidx.annotation.NonNull;
import app.filter.data.FilterItem;
import app.filter.data.RequestContext;

import java.util.List;

/**
 * 根据 flag 决定是否继续向下调用
 */
public class FlagGatedFilter extends DelegatingEventFilter {
    public boolean flag;

    public FlagGatedFilter(@NonNull EventFilter next, boolean flag) {
        super(next);
        this.flag = flag;
    }

    @Override
    public void apply(RequestContext context, List<FilterItem> filterItems) {
        // When flag is false, the check short-circuits and context.valid is never read.
        if (flag && !context.valid) {
            return;
        }
        super.apply(context, filterItems);
    }
}
