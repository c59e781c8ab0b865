package io.source;

import java.io.IOException;
import java.io.InputStream;

/**
 * A readable source of bytes, such as a file.
 */
public interface ByteSource {

  /** 打开 {@link InputStream} 给消费者用。 */
  InputStream openStream() throws IOException;

  /**
   * 返回源包含的字节数。
   */
  long size();

  /**
   * 将此源的内容读取到字节数组。在读取完提供的流之后，它将关闭。
   */
  byte[] readBytes() throws IOException;
}
