package event;

/** A show event as it is reported: the page shown, the action that showed it and the page's params. */
public class ShowEvent {
    public final String page;
    public final int action;
    public final String params;

    public ShowEvent(String page, int action, String params) {
        this.page = page;
        this.action = action;
        this.params = params;
    }
}
