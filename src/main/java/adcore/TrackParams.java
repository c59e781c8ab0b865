package adcore;

/** Tracking parameters of one ad placement. */
public class TrackParams {
}
