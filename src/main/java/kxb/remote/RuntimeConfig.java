package kxb.remote;

/** The bundle downloader's patch hook target (RemoteUpdater runs the download itself when no patch answers). */
public final class RuntimeConfig {
  public static final RuntimeConfig INSTANCE = new RuntimeConfig();

  private RuntimeConfig() {
  }
}
