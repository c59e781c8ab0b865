package livetask;

/** Parameters of a live ad task. */
public class LiveTaskParams {
}
