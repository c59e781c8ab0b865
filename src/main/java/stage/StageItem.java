package stage;

/** One configured stage of a page, by its id. */
public class StageItem {
    private String id;

    public StageItem(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
