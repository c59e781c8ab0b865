package panelconfig;

/** What happened on the share panel (shown, item clicked, dismissed), with the kind of photo share it runs. */
public class SharePanelEvent {
    /** How a photo is shared: as its link, as a picture, or as a video. */
    public enum PhotoShareType {
        LINK, PICTURE, VIDEO
    }

    public final String type;

    public SharePanelEvent(String type) {
        this.type = type;
    }
}
