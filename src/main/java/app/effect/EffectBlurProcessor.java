/*
 * Loads the native ksvideoprocessor library once, when the class is first initialized. It then
 * passes blur requests on a Bitmap to QEffectNativeWrapper.applyBlur and logs before and after the
 * call. Any Throwable from the native call is logged and swallowed, so callers never see a
 * failure.
 */
package app.effect;

import android.content.Context;
import android.graphics.Bitmap;

import appenv.AppEnv;

import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.media.util.QEffectNativeWrapper;

import logging.AppLogger;

import com.getkeepsafe.relinker.ReLinker;

public class EffectBlurProcessor {
  static {
    Context context = AppEnv.CONTEXT;
    // A patch hook that returns true skips loading; otherwise ReLinker loads the library when an
    // application context exists, and System.loadLibrary loads it when there is none.
    if (!PatchProxy.applyVoidOneRefs(context, null, QEffectNativeWrapper.class, "1")) {
      if (context != null) {
        ReLinker.loadLibrary(context, "ksvideoprocessor");
      } else {
        System.loadLibrary("ksvideoprocessor");
      }
    }
  }

  public static void applyBlur(Bitmap bitmap, int i, int i2, int i3, int i4, int i5, int i6) {
    if (PatchProxy.isSupport(EffectBlurProcessor.class) && PatchProxy.applyVoid(new Object[]{bitmap, Integer.valueOf(i), Integer.valueOf(i2), Integer.valueOf(i3), Integer.valueOf(i4), Integer.valueOf(i5), Integer.valueOf(i6)}, null, EffectBlurProcessor.class, "1")) {
      return;
    }
    try {
      AppLogger.getInstance().info("QEffect", "QEffect applyBlur...start");
      QEffectNativeWrapper.applyBlur(bitmap, i, i2, i3, i4, i5, i6);
      AppLogger.getInstance().info("QEffect", "QEffect applyBlur...end");
    } catch (Throwable throwable) {
      AppLogger.getInstance().error("QEffect", "QEffect applyBlur...error", throwable);
      Context context = AppEnv.CONTEXT;
    }
  }
}
