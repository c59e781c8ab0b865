package report;

/** The engine's report settings, one instance; the feedback report is built against it. */
public final class KgiReportConfig {
    public static final KgiReportConfig INSTANCE = new KgiReportConfig();

    private KgiReportConfig() {
    }
}
