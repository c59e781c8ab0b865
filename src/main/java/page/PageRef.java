package page;

/** A page (e.g. a React Native dialog) referred to by a monitored page, by its unique id. */
public class PageRef {
    private String uniqueId;

    public PageRef(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public String uniqueId() {
        return uniqueId;
    }
}
