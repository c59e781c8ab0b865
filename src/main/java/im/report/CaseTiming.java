/*
 * Plain holder pairing a case name with its start and end times.
 */
package im.report;

public class CaseTiming {
  public String caseName;
  public long startTime;
  public long endTime;
}
