package photo.detail;

/** One event a detail page reports: its name and its params as JSON text. */
public class ReportEvent {
    public final String name;
    public final String params;

    public ReportEvent(String name, String params) {
        this.name = name;
        this.params = params;
    }
}
