package app.report.model;

/** The outcome of one offline package: checked, cleaned, installed or failed. */
public class PackageResult {
  public static final Companion Companion = new Companion();

  public String hyId = "";
  public int hyVersion;
  public String resultType = "";
  public String message;
  public int loadType;
  public long size;
  public long costTime;
  public boolean isPatch;
  /** From the package info request to the install (ms). */
  public long startupToUpdate;
  /** From the request's answer to the install (ms). */
  public long updateTime;

  public static final class Companion {
    Companion() {}
  }
}
