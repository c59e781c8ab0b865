package app.report.model;

/** Which package a health-check entry is about, and its state. */
public class HealthCheckDimension {
  public String hyId;
  public String version;
  public String resultType;
  public String loadType;
}
