/*
 * Comparator that ranks parsed thread stat records so the busiest threads come first.
 */
package anr.monitor;

import anrutil.ThreadStatReader;

import java.util.Comparator;

/**
 * Orders thread stats by total CPU time (utime + stime), highest first.
 */
public final class CpuTimeComparator implements Comparator {
  public static final CpuTimeComparator instance;

  @Override
  public final int compare(final Object first, final Object second) {
    final ThreadStatReader.ThreadStat firstStat = (ThreadStatReader.ThreadStat) first;
    final ThreadStatReader.ThreadStat secondStat = (ThreadStatReader.ThreadStat) second;
    // The arguments are swapped for descending order, so totals of 50 and 20 put 50 first.
    // Arguments that are not ThreadStat throw ClassCastException.
    return Long.compare(secondStat.utm + secondStat.stm, firstStat.utm + firstStat.stm);
  }

  static {
    instance = new CpuTimeComparator();
  }
}
