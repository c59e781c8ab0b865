package install;

/** Splits a fragment's parts for an ad host. */
public interface InstallListener<A, B, C> {
}
