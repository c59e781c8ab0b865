package com.kwai.video.aemonplayer;

import java.io.IOException;

/**
 * Random-access byte source read by the player.
 */
public interface IMediaDataSource {
  /**
   * Called to request data from the given position.
   * <p>
   * Implementations should write up to {@code size} bytes into
   * {@code buffer}, and return the number of bytes written.
   *
   * @param position  position of the data in source
   * @param buffer    buffer to store the data
   * @param offset    offset in the buffer to fill the data
   * @param size      number of bytes to read
   * @return          number of bytes filled in the {@code buffer}
   */
  int readAt(long position, byte[] buffer, int offset, int size) throws IOException;

  /**
   * Called to get source size
   *
   * @return          size of the source
   */
  long getSize() throws IOException;

  /**
   * Called to close the data source.
   */
  void close() throws IOException;
}
