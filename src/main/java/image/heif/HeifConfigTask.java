/*
 * Applies global HEIF decoder settings when run. KSHeifConfig.init() is called first, then
 * static-image retry through the system decoder is switched on, and the scaler flag and both
 * thread counts are copied from the final fields. It ends by setting the logger level and routing
 * the library's log output through a HeifLogAdapter around the given logger.
 */
package image.heif;

import com.kwai.video.ksheifdec.HeifLogger;
import com.kwai.video.ksheifdec.KSHeifConfig;
import com.velbeno.image.common.log.Log;

/**
 * Heif Config
 */
public final class HeifConfigTask implements Runnable {
  /**
   * 是否试用ffmpeg soft scaler
   */
  public final boolean useFfmpegSwScale;
  /**
   * ffmpeg 解码 HEIF 的线程数
   */
  public final int decodeThreadCount;
  public final int kpg2ThreadCount;
  public final Log.Logger logger;

  @Override
  public final void run() {
    boolean useFfmpegSwScale = this.useFfmpegSwScale;
    int decodeThreadCount = this.decodeThreadCount;
    int kpg2ThreadCount = this.kpg2ThreadCount;
    Log.Logger logger = this.logger;
    KSHeifConfig.init();
    KSHeifConfig.setStaticImgRetryUseSystemDecoder(true);
    KSHeifConfig.setUseFFmpegSwScale(useFfmpegSwScale);
    KSHeifConfig.setFFmpegDecodeHeifThreadCount(decodeThreadCount);
    KSHeifConfig.setFFmpegDecodeKPG2ThreadCount(kpg2ThreadCount);
    HeifLogger.setHeifLoggerLevel(3);
    HeifLogger.setHeifLoggerReporter(new HeifLogAdapter(logger));
  }

  public HeifConfigTask(boolean useFfmpegSwScale, int decodeThreadCount, int kpg2ThreadCount, Log.Logger logger) {
    this.useFfmpegSwScale = useFfmpegSwScale;
    this.decodeThreadCount = decodeThreadCount;
    this.kpg2ThreadCount = kpg2ThreadCount;
    this.logger = logger;
  }
}
