/*
 * Maps integer fetch outcome codes to the status strings that are stored in request metrics.
 */
package app.imagenetwork;

public class FetchStatus {
  public static String toStatusString(int statusCode) {
    switch (statusCode) {
      case FINISHED:
        return "success";
      case FAILURE:
        return "error";
      // Any code other than 0 or 1 becomes "unknown".
      default:
        return "unknown";
    }
  }

  public static final int FINISHED = 0;
  public static final int FAILURE = 1;
}
