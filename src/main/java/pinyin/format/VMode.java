package pinyin.format;

/**
 * How ü is written in output. Constants are compared by reference, so build no new instances for
 * the predefined modes.
 */
public class VMode {
  /**
   * "ü"，使用"u:" 表示 withUAndColon
   */
  public static final VMode withUAndColon = new VMode("WITH_U_AND_COLON");
  /**
   * "ü"，使用 "v" 表示 withV
   */
  public static final VMode withV = new VMode("WITH_V");
  /**
   * "ü"，使用"ü" 表示 withUUnicode
   */
  public static final VMode withUUnicode = new VMode("WITH_U_UNICODE");

  public String label;

  public VMode(String label) {
    this.label = label;
  }
}
