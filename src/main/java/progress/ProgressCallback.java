package progress;

/** Hears the progress of a long media job; returning true asks the job to stop. */
public interface ProgressCallback {
    boolean onProgress(int total, int current);
}
