package app.util;

/** Boolean helpers for values that may be null. */
public final class BoolUtil {
  private BoolUtil() {}

  /** Null counts as false. */
  public static boolean isTrue(Boolean value) {
    return value != null && value;
  }

  public static Boolean box(boolean value) {
    return Boolean.valueOf(value);
  }
}
