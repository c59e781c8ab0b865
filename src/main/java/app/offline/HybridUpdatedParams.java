package app.offline;

/** The "hybrid-updated" event pages receive: package, versions before and after, last request time. */
public final class HybridUpdatedParams {
  public final String hyId;
  public final int oldVersion;
  public final int version;
  public final long lastRequestTimestamp;

  public HybridUpdatedParams(String hyId, int oldVersion, int version, long lastRequestTimestamp) {
    this.hyId = hyId;
    this.oldVersion = oldVersion;
    this.version = version;
    this.lastRequestTimestamp = lastRequestTimestamp;
  }
}
