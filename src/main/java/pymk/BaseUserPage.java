package pymk;

import io.reactivex.Observable;

/**
 * One page of a user list, counted from pageIndex, whose content comes from toObservable.
 */
public abstract class BaseUserPage {
    public final int pageIndex;

    protected BaseUserPage(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public abstract Observable<?> toObservable();
}
