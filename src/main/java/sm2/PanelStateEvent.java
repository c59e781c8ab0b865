package sm2;

/**
 * Posted on the RxBus when the side menu panel opens (true) or closes (false).
 */
public final class PanelStateEvent {
    public final boolean open;

    public PanelStateEvent(boolean open) {
        this.open = open;
    }

    public boolean isOpen() {
        return open;
    }

    @Override
    public String toString() {
        return "PanelStateEvent(open=" + open + ")";
    }
}
