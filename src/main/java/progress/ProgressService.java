package progress;

/**
 * Keeps the play progress of videos (where each one was left), refreshed at start-up.
 */
public interface ProgressService {
    void refresh();
}
