package ranking;

/** Told when a rank page has loaded. */
public interface RankResultCallback {
}
