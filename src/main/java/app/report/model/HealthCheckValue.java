package app.report.model;

/** The measured part of a health-check entry: the package's size on disk. */
public class HealthCheckValue {
  public long size;
}
