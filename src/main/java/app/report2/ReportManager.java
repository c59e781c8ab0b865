/*
 * Lazily creates one BugTrackReporter and one ReporterHolder and points the holder's delegate at
 * that reporter; a null context returns null.
 */
package app.report2;

import android.content.Context;

import reporting.Reporter;
import reporting.ReporterHolder;

public class ReportManager {
  public static Reporter getReporter(Context context, String appKeyCode) {
    if (context == null) return null;
    if (ReporterHolder.instance == null) {
      synchronized (BugTrackReporter.class) {
        if (BugTrackReporter.instance == null) {
          // appKeyCode is used only when the reporter is first created; later calls ignore it.
          BugTrackReporter.instance = new BugTrackReporter(context, appKeyCode);
        }
        ReporterHolder.delegate = BugTrackReporter.instance;
      }
      ReporterHolder.instance = new ReporterHolder();
    }
    return ReporterHolder.instance;
  }
}
