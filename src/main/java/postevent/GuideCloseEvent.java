package postevent;

/** Bus event: close the guide bubble with this id. */
public class GuideCloseEvent {
    public final String guideId;

    public GuideCloseEvent(String guideId) {
        this.guideId = guideId;
    }
}
