/*
 * Bridges Fresco's ImageDecoder interface to the HEIF decoder library, so decoded bitmaps come
 * from the given BitmapPool.
 */
package image.heif;

import com.facebook.imagepipeline.image.CloseableImage;
import com.kwai.video.ksheifdec.HeifImageDecoder;

import com.facebook.imagepipeline.decoder.ImageDecoder;
import com.facebook.imagepipeline.image.EncodedImage;
import com.facebook.imagepipeline.image.QualityInfo;
import com.facebook.imagepipeline.memory.BitmapPool;
import com.facebook.imagepipeline.common.ImageDecodeOptions;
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
    // A fresh HeifImageDecoder with HeifSettings.DEFAULT is built on every call; length and
    // qualityInfo are not passed on, so only the encoded image and options reach decodeHeif.
    return new HeifImageDecoder(bitmapPool, HeifSettings.DEFAULT).decodeHeif(encodedImage, options);
  }

  public HeifDecoderAdapter(BitmapPool bitmapPool) {
    this.bitmapPool = bitmapPool;
  }
}
