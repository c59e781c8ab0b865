package adcore;

/** State of a live stream as the ad live controller reports it. */
public class LiveState {
}
