/*
 * Mutable record of a titled, described segment with millisecond start, duration and end times.
 */
package app.photo.feed;

public class PhotoSegmentInfo {

  public String title;

  public String description;

  public long startTimeMs;

  public long durationMs;

  public long endTimeMs;
}
