package app.offline;

/** Told when the package info request starts and when a package's request or match info changes. */
public interface OfflinePackageListener {
  void onRequestStart();

  void onRequestInfoChanged(String hyId);

  void onMatchInfoChanged(String hyId);
}
