package costrecord;

/**
 * Records the cost stages of a page.
 */
public interface CostRecorder {
}
