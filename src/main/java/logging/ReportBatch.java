package logging;

/**
 * One batch of log events waiting for upload; id -1 marks a batch not yet stored.
 */
public class ReportBatch {
    public final long id;

    public ReportBatch(long id) {
        this.id = id;
    }
}
