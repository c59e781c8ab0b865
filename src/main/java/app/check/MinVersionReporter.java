package app.check;

/** The patch hook target of the server minimum-version report (RemoteUpdater writes the report itself). */
public final class MinVersionReporter {
  public static final Companion Companion = new Companion();

  public static final class Companion {
  }
}
