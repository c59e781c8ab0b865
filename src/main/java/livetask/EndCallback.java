package livetask;

/** Told when a live ad task or dialog ends. */
public interface EndCallback {
}
