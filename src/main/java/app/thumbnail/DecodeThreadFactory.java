/*
 * Singleton factory whose threads share one name and run each task through PriorityRunnable, which
 * sets the thread priority first.
 */
package app.thumbnail;

import java.util.Set;
import java.util.concurrent.ThreadFactory;

public final class DecodeThreadFactory implements ThreadFactory {
  public static final DecodeThreadFactory INSTANCE = new DecodeThreadFactory();

  @Override
  public final Thread newThread(Runnable r) {
    Set<String> pendingPaths = VideoThumbnailProducer.pendingPaths;
    return new Thread(new PriorityRunnable(r), "custom_video_thumbnail_decode");
  }

}
