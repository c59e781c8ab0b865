package cacheclean;

/** Posted when installed bundles may be cleaned because the disk runs low or the user asked for it. */
public final class LowDiskEvent {
    public final boolean isManual;

    public LowDiskEvent(boolean isManual) {
        this.isManual = isManual;
    }
}
