package bar;

/** Controls a tab container's bar (its tab strip and action bar) for a controller group and component host. */
public interface BarController<CG, CC> {
}
