package yearalbum;

/** A year album launch: where it comes from, its task, activity name and entry type. */
public class YearAlbumRequest {
    public final String source;
    public String taskId;
    public int enterType;
    private String activity;

    public YearAlbumRequest(String source) {
        this.source = source;
    }

    public String getActivity() {
        return activity;
    }

    public void setActivity(String activity) {
        this.activity = activity;
    }
}
