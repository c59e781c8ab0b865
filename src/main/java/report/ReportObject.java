package report;

/** What a reporter fills in about where a report comes from: its source and the playback session. */
public class ReportObject {
    private String source = "";
    private String sessionUuid = "";

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getSessionUuid() {
        return sessionUuid;
    }

    public void setSessionUuid(String sessionUuid) {
        this.sessionUuid = sessionUuid;
    }
}
