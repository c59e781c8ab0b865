package app.offline.model;

/** One web request looked up in the offline packages; a served one names its package. */
public class OfflineRequestRecord {
  public String url = "";
  public String hyId = "";
  public int hyVersion;
  public int loadType;
  public String filepath = "";
  public String statusCode = "";

  /** Served from a package: only a match names the package. */
  public boolean isHit() {
    return hyId != null && !hyId.isEmpty();
  }
}
