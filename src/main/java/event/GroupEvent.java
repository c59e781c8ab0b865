package event;

/** A fans-group change for one author (joined, paid), posted on RxBus; panels of that author close on it. */
public class GroupEvent {
    public final String authorId;

    public GroupEvent(String authorId) {
        this.authorId = authorId;
    }
}
