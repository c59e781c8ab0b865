/*
 * Implements the HEIF library's loader callback by passing the requested name, the context and the
 * app's version code as text to ChannelHelper.setChannel. The whole body is skipped when the first
 * PatchProxy call reports that it handled the request.
 */
package image.heif;

import android.content.Context;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.privacy.interceptors.PackageInfoInterceptor;
import com.kwai.video.ksheifdec.KSHeifSoLoader;

import java.util.List;

import app.misc.AppLifecycle;
import app.misc.ChannelHelper;

/**
 * Heif SoLoader
 */
public final class HeifSoLoaderImpl implements KSHeifSoLoader{
  public final Context context;

  @Override
  public final void loadLibrary(String filename) {
    Context context = this.context;
    if (!PatchProxy.applyVoidTwoRefs(filename, context, null, ChannelHelper.class, "1")) {
      Object result = PatchProxy.applyOneRefs(context, null, AppLifecycle.class, "1");
      int versionCode;
      // A hook result other than PatchProxyResult.class supplies the version code directly;
      // otherwise it is read from package info, and any exception leaves it at 0, so setChannel
      // then receives "0".
      if (result != PatchProxyResult.class) {
        versionCode = ((Number) result).intValue();
      } else {
        try {
          versionCode = PackageInfoInterceptor.getPackageInfo(context.getPackageManager(), context.getPackageName(), 64).versionCode;
        } catch (Exception e) {
          e.printStackTrace();
          versionCode = 0;
        }
      }
      ChannelHelper.setChannel(filename, context, String.valueOf(versionCode));
    }
  }

  public HeifSoLoaderImpl(Context context) {
    this.context = context;
  }
}
