package paging;

/**
 * A fragment that can say whether it is the target page (the one a list or pager was asked to show).
 */
public interface TargetFragment {

    boolean isTarget();
}
