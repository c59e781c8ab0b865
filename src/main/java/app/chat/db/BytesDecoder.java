package app.chat.db;

/**
 * Converts raw bytes into a string, with the interpretation chosen by type.
 */
public interface BytesDecoder {
  /**
   * bytes 转 string
   *
   * @param bytes 要转的内容
   * @param type  类型
   * @return Converted string
   */
  public String decode(@androidx.annotation.NonNull byte[] bytes, int type);
}
