package pending;

/**
 * A start-up task held back until the home page is up; the home activity host keeps and runs
 * them.
 */
public interface PendingTask extends Runnable {
}
