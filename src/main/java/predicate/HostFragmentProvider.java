package predicate;

/** Decides which items a data source keeps. */
public interface HostFragmentProvider<MODEL> {
    boolean apply(MODEL item);
}
