package functional;

/** A cache keyed by A that the danmaku panel hands out. */
public interface InstallListener<A, B, C> {
}
