package report;

/** Sends what the app collects to its report channel. A reporter that collects no logs answers that nothing was sent. */
public abstract class Reporter {

    /** Sends one collected log; answers whether it was sent. */
    public boolean logCollect(String log) {
        return false;
    }

    /** Fills in what this reporter knows about the report's origin; a reporter that knows nothing leaves it as it is. */
    public void fillReport(ReportObject report) {
    }
}
