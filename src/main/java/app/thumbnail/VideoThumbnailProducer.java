/*
 * Produces video thumbnails for the image pipeline off the caller's thread: produceResults wraps
 * the work in a cancellable runnable on a small fixed pool. The runnable first tries the manager
 * from HwThumbnailProvider when the request's postprocessor is a VideoThumbnailContext with a
 * timestamp and duration. Otherwise it falls back to getBitmap, which reads a cached thumbnail
 * file or decodes the video and queues a copy to be saved. pendingPaths is shared with
 * BitmapSaveTask: a path is in it from the moment a save is queued until the save ends, and
 * getBitmap ignores that cache file meanwhile.
 */
package app.thumbnail;

import android.content.ContentResolver;
import android.graphics.Bitmap;

import com.facebook.common.references.CloseableReference;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.producers.LocalVideoThumbnailProducer;
import com.facebook.imagepipeline.request.ImageRequest;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.util.BitmapUtil;
import com.velbeno.utility.Log;

import java.io.File;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import threads.ThreadPools;

import prefs.PreferenceStore;

import fileutil.FileUtils;

import service.ServiceLocator;

import com.facebook.imagepipeline.image.ImmutableQualityInfo;

import com.facebook.imagepipeline.producers.ProducerContext;
import com.facebook.imagepipeline.producers.ProducerListener2;
import com.facebook.imagepipeline.producers.StatefulProducerRunnable;
import com.facebook.imagepipeline.producers.Consumer;

public class VideoThumbnailProducer extends LocalVideoThumbnailProducer {
  /**
   * Static, so every producer and every BitmapSaveTask see the same set; synchronized because
   * decode threads and save tasks change it concurrently.
   */
  public static final Set<String> pendingPaths = Collections.synchronizedSet(new HashSet<>());
  /**
   * Read once per producer at construction; true when the preference is unset.
   */
  public final boolean hwSdkEnabled = PreferenceStore.preferences.getBoolean("enableHwSdkLoaded", true);
  /*
   * newFixedThreadPool(int nThreads, ThreadFactory threadFactory)
   * 返回一个线程池，该线程池重用从共享无界队列运行的固定数量的线程，
   * 使用提供的 ThreadFactory 在需要时创建新线程。
   */
  public final Executor executor = Executors.newFixedThreadPool(Math.min(4,
      Math.max(1, Runtime.getRuntime().availableProcessors() - 1)), DecodeThreadFactory.INSTANCE);

  /**
   * The executor argument goes only to the superclass; fetches here run on the field pool of
   * min(4, max(1, processors - 1)) threads, so 8 processors give 4 threads and 2 give 1.
   */
  public VideoThumbnailProducer(Executor executor, ContentResolver contentResolver){
    super(executor,contentResolver);
  }

  /**
   * Starts one asynchronous fetch per request and returns at once; the consumer receives the
   * result, failure or cancellation through the StatefulProducerRunnable.
   */
  @Override
  public void produceResults
      (final Consumer<CloseableReference<CloseableImage>> consumer,
                               final ProducerContext producerContext){
    if (PatchProxy.applyVoidTwoRefs(consumer,producerContext,this,
        VideoThumbnailProducer.class,"7")){
      return;
    }
    final ProducerListener2 listener = producerContext.getProducerListener();
    final String producerId =  producerContext.getId();
    final ImageRequest imageRequest = producerContext.getImageRequest();
    // getResult runs on a pool thread, and its return value, which may be null, is what the
    // consumer receives.
    final StatefulProducerRunnable thumbnailFetch = new StatefulProducerRunnable(consumer,listener,producerContext, producerId){
      @Override
      public Object getResult() throws Exception {
        CloseableReference result = null;
        Object proxyResult = PatchProxy.apply(null, this, getClass(), "1");
        if (proxyResult != PatchProxyResult.class) {
          result = (CloseableReference) proxyResult;
        } else {
          Bitmap bitmap = null;
          VideoThumbnailProducer.VideoThumbnailContext videoThumbnailContext = null;
          if (imageRequest != null) {
            com.facebook.imagepipeline.request.Postprocessor requestExtra = imageRequest.getPostprocessor();
            if (requestExtra instanceof VideoThumbnailProducer.VideoThumbnailContext) {
              videoThumbnailContext = (VideoThumbnailProducer.VideoThumbnailContext) requestExtra;
              // Cancellation is checked once, before any work; the base
              // VideoThumbnailContext.isCancelled always returns false.
              if (videoThumbnailContext.isCancelled()) {
                return null;
              }
              // Stored on the request's context object, so onThumbnailDecoded below can be given
              // the elapsed time.
              videoThumbnailContext.startTimeMs = System.currentTimeMillis();
              Long timeStamp = videoThumbnailContext.timeStamp;
              if (timeStamp != null) {
                Long duration = videoThumbnailContext.duration;
                // Needs the preference on, a non-null manager, and both timestamp and duration
                // set; otherwise bitmap stays null and the fallback below runs.
                if (VideoThumbnailProducer.this.hwSdkEnabled && HwThumbnailProvider.getManager() != null
                    && duration != null) {
                  try {
                    // Any exception from this call leaves bitmap null, so the fallback decode
                    // still runs.
                    bitmap =
                        HwThumbnailProvider.getManager().getThumbnail
                            (timeStamp.intValue(), videoThumbnailContext.duration, 3, 2, null);
                  } catch (Exception e) {
                    new Throwable("Hw super sdk load video thumbnail fail");
                  }
                }
              }
            }
            // Reached for every request whose bitmap is still null, including requests without a
            // VideoThumbnailContext, so the log line is written on each fallback.
            if (bitmap == null) {
              Log.d("VideoThumbnailProducer",imageRequest.getSourceFile().getAbsolutePath() + " failed");
              Set<String> pendingPaths;
              pendingPaths = (VideoThumbnailProducer.pendingPaths);
              bitmap = getBitmap(imageRequest);
            }
            // Receives the final bitmap, which may be null, and the milliseconds since
            // startTimeMs.
            if (videoThumbnailContext != null) {
                videoThumbnailContext.onThumbnailDecoded(bitmap, (System.currentTimeMillis()) -
                    (videoThumbnailContext.startTimeMs));
            }
          }
          // A null bitmap leaves result null; otherwise the bitmap is wrapped with a releaser that
          // recycles it when the last reference closes.
          if (bitmap != null) {
            com.facebook.imagepipeline.image.CloseableStaticBitmap closeableStaticBitmap = new com.facebook.imagepipeline.image.CloseableStaticBitmap(bitmap, com.facebook.imagepipeline.bitmaps.SimpleBitmapReleaser.getInstance(), ImmutableQualityInfo.FULL_QUALITY, 0);
            result = CloseableReference.of(closeableStaticBitmap);
          }
        }
        return result;
      }

      // Reports whether a thumbnail was made, as the string "true" or "false", under the key
      // createdThumbnail.
      @Override
      public Map getExtraMapOnSuccess(Object object) {
        CloseableReference result = (CloseableReference) object;
        Object proxyResult = PatchProxy.applyOneRefs(result, this, getClass(), "2");
        if (proxyResult != PatchProxyResult.class) {
          return (Map) proxyResult;
        } else {
          String valueOf = String.valueOf(result != null);
          return com.facebook.common.internal.ImmutableMap.of("createdThumbnail", valueOf);
        }
      }

      // Closes a result the pipeline did not pass on, such as one finished after cancellation;
      // closeSafely accepts null.
      @Override
      public void disposeResult(Object object) {
        CloseableReference result = (CloseableReference) object;
        if (PatchProxy.applyVoidOneRefs(result, this, getClass(), "3")) {
          return;
        }
        CloseableReference.closeSafely(result);
      }
    };
    // Cancelling the request cancels the runnable; a fetch already inside getResult runs to its
    // end and its result is then disposed.
    producerContext.addCallbacks(new com.facebook.imagepipeline.producers.BaseProducerContextCallbacks() {
      @Override
      public void onCancellationRequested() {
        if (PatchProxy.applyVoid(null, this, getClass(), "1")) {
          return;
        }
        thumbnailFetch.cancel();
      }
    });
    this.executor.execute(thumbnailFetch);
  }

  @androidx.annotation.NonNull
  public static File getThumbnailFile(File file,int width,int height){
    if (PatchProxy.isSupport(VideoThumbnailProducer.class))  {
      Object proxyResult = PatchProxy.applyThreeRefs(file,
          width,
          height,null,VideoThumbnailProducer.class,"8");
      if (proxyResult != PatchProxyResult.class)  {
        return (File) proxyResult;
      }
    }
    // Files that FileUtils.isImageFile accepts are returned unchanged and serve as their own
    // thumbnail.
    if (FileUtils.isImageFile(file)){
       return file;
    }else  {
      // The name joins the source name, size and path hash, with height and hash written without a
      // separator: clip.mp4 at 512x288 with hash 42 gives clip.mp4-512-28842.jpg, and a hash of
      // -17 gives clip.mp4-512-288-17.jpg.
      return new File(((storage.StorageService) ServiceLocator.get(-1504323719)).getCacheDir(),file.getName() + "-" + width + "-"
                      + height + file.getAbsolutePath().hashCode() + ".jpg");
    }
  }

  // Uses a cached thumbnail file if present, else decodes the video and saves a copy in the background.
  private static Bitmap getBitmap(ImageRequest request) {
    Object proxyResult = PatchProxy.applyOneRefs(request, null, VideoThumbnailProducer.class, "3");
    if (proxyResult != PatchProxyResult.class) {
      return (Bitmap) proxyResult;
    }
    // Each side is the preferred size capped at 1024, or 1024 when unset or non-positive: a
    // preferred 2000x0 becomes 1024x1024, and 300x200 stays 300x200.
    int width = request.getPreferredWidth() > 0 ? Math.min(request.getPreferredWidth(), 1024) : 1024;
    int height = request.getPreferredHeight() > 0 ? Math.min(request.getPreferredHeight(), 1024) : 1024;
    File thumbnailFile = getThumbnailFile(request.getSourceFile(), width, height);
    Bitmap bitmap;
    Object cached;
    if (PatchProxy.isSupport(VideoThumbnailProducer.class)
        && (cached = PatchProxy.applyThreeRefs(thumbnailFile, width, height, null,
            VideoThumbnailProducer.class, "4")) != PatchProxyResult.class) {
      bitmap = (Bitmap) cached;
    } else if (!pendingPaths.contains(thumbnailFile.getAbsolutePath()) && thumbnailFile.exists()) {
      // A file that exists but fails to decode leaves bitmap null, so the video is decoded below.
      bitmap = BitmapUtil.decodeFile(thumbnailFile.getAbsolutePath(), width, height, false);
    } else {
      bitmap = null;
    }
    boolean decodedFromVideo;
    if (bitmap == null) {
      String videoPath = request.getSourceFile().getAbsolutePath();
      Object kind = PatchProxy.applyOneRefs(request, null, VideoThumbnailProducer.class, "1");
      // The kind is 3 when both preferred sides are at most 96 and 1 otherwise; an unset
      // preference of 0 counts as at most 96, so a request with no size gets 3.
      bitmap = BitmapUtil.createVideoThumbnail(videoPath,
          kind != PatchProxyResult.class ? ((Number) kind).intValue()
              : request.getPreferredWidth() <= 96 && request.getPreferredHeight() <= 96 ? 3 : 1);
      // Only a fresh decode is saved; a bitmap read from the cache file is not written back.
      decodedFromVideo = true;
    } else {
      decodedFromVideo = false;
    }
    if (bitmap != null && decodedFromVideo
        && !PatchProxy.applyVoidTwoRefs(thumbnailFile, bitmap, null, VideoThumbnailProducer.class, "5")) {
      // Skips scheduling a second save for a path already being written.
      // Path is marked pending before the save is queued so readers skip the incomplete file.
      if (pendingPaths.add(thumbnailFile.getAbsolutePath())) {
        // The save gets its own mutable copy because BitmapSaveTask recycles what it is given,
        // while the original goes back to the pipeline; a null config falls back to ARGB_8888.
        Bitmap copy = bitmap.copy(bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888, true);
        if (copy != null) {
          ThreadPools.execute(new BitmapSaveTask(copy, thumbnailFile));
        } else {
          // With no copy, no save task will ever remove the path, so it is unmarked here at once.
          pendingPaths.remove(thumbnailFile.getAbsolutePath());
        }
      }
    }
    // Null when the cache file is missing or unreadable and the video decode also fails.
    return bitmap;
  }

  // Request extras read back in produceResults through ImageRequest#i().
  public static class VideoThumbnailContext extends com.facebook.imagepipeline.request.BasePostprocessor {
    /**
     * Set by produceResults on each run of the request, so it reflects only the latest attempt.
     */
    public long startTimeMs;
    /**
     * Passed to the manager as an int via intValue; null skips the manager path.
     */
    public final Long timeStamp;
    /**
     * Must also be non-null for the manager path to run.
     */
    public final Long duration;

    public VideoThumbnailContext(Long timeStamp, Long duration){
      this.timeStamp = timeStamp;
      this.duration = duration;
    }

    public boolean isCancelled(){
      return false;
    }

    /**
     * Called from getResult with the final bitmap or null and the elapsed milliseconds; it does
     * nothing here.
     */
    public void onThumbnailDecoded(Bitmap bitmap,long timeSpent){}
  }

}
