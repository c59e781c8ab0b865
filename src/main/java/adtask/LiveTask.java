package adtask;

/** A timed ad task inside a live room. */
public class LiveTask {
}
