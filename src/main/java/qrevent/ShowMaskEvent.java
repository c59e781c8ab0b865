package qrevent;

/** Shows the scan box (scanning) or hides it (scanning paused). */
public class ShowMaskEvent {
    public final boolean show;

    public ShowMaskEvent(boolean show) {
        this.show = show;
    }
}
