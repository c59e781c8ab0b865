/*
 * Gives lazy access to a thumbnail manager. getManager first checks that the factory can be
 * obtained for the app context and only then touches ManagerHolder, whose static field is created
 * once, on first access. Any exception or linkage error, including one raised while that field is
 * created or when the library classes are absent, is logged and yields null, so callers must check
 * for null.
 */
package app.thumbnail;

import com.huawei.emui.hiexperience.hwperf.HwPerfFactory;
import com.huawei.emui.hiexperience.hwperf.thumbnailmanager.HwPerfThumbnailManager;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.utility.Log;

import appenv.AppEnv;

public final class HwThumbnailProvider {

  // Creates the thumbnail feature on first access.
  public static class ManagerHolder {
    public static final HwPerfThumbnailManager manager =
        (HwPerfThumbnailManager) HwPerfFactory.getInstance(AppEnv.get().getContext())
            .createFeature(3);
  }

  public static HwPerfThumbnailManager getManager() {
    Object result = PatchProxy.apply(null, null, HwThumbnailProvider.class, "1");
    if (result != PatchProxyResult.class) {
      return (HwPerfThumbnailManager) result;
    }
    try {
      if (HwPerfFactory.getInstance(AppEnv.get().getContext()) != null) {
        return ManagerHolder.manager;
      }
    } catch (Exception | LinkageError e) {
      Log.d("HwSuperSdk", "Hw super sdk load wrong.");
    }
    return null;
  }
}
