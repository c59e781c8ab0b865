package dotmodel;

/** The seen count kept for a dot type, so a reset dot stays reset while the page lasts. */
public class DotEntry {
    public final int type;
    public long waterline;

    public DotEntry(int type, long waterline) {
        this.type = type;
        this.waterline = waterline;
    }
}
