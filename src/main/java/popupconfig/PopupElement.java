package popupconfig;

/** One popup of a configured popup group, named by the popup's id. */
public class PopupElement {
    private final String id;

    public PopupElement(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
