package scanplugin;

/** Asks the scan page to show a code it cannot open, as text over the preview. */
public final class ShowMaskEvent {
    public final String content;
    public final boolean fromAlbum;

    public ShowMaskEvent(String content, boolean fromAlbum) {
        this.content = content;
        this.fromAlbum = fromAlbum;
    }
}
