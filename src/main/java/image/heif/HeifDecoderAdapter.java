package image.heif;

import com.facebook.imagepipeline.image.CloseableImage;
import com.kwai.video.ksheifdec.HeifImageDecoder;

import decoder.ImageDecoder;
import image.EncodedImage;
import image.QualityInfo;
import memory.BitmapPool;
import options.ImageDecodeOptions;
import settings.HeifSettings;

/**
 * Heif解码帮助类
 */
public final class HeifDecoderAdapter implements ImageDecoder {
  /**
   * 内存复用Bitmap引用池
   */
  public final BitmapPool bitmapPool;

  @Override
  public final CloseableImage decode(EncodedImage encodedImage, int length, QualityInfo qualityInfo,
      ImageDecodeOptions options) {
    BitmapPool bitmapPool = this.bitmapPool;
    // A new decoder is built on every call, sharing this adapter's bitmap pool; length and
    // qualityInfo are ignored.
    return new HeifImageDecoder(bitmapPool, HeifSettings.DEFAULT).decodeHeif(encodedImage, options);
  }

  public HeifDecoderAdapter(BitmapPool bitmapPool) {
    this.bitmapPool = bitmapPool;
  }
}
