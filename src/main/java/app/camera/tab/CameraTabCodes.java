/*
 * Maps a camera tab id string to an int code through a fixed switch, unless PatchProxy returns
 * something other than PatchProxyResult.class, in which case that value is returned instead.
 */
package app.camera.tab;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.JvmStatic;

public final class CameraTabCodes {

  public static final CameraTabCodes INSTANCE = new CameraTabCodes();

  @JvmStatic
  public static final int codeOf(String id) {
    Object result = PatchProxy.applyOneRefs(id, null, CameraTabCodes.class, "1");
    if (result != PatchProxyResult.class) {
      return ((Number) result).intValue();
    }
    // Null and unlisted ids fall through to -1, and matching is case-sensitive: codeOf("album")
    // returns 15, but codeOf("Album") returns -1.
    if (id != null) {
      switch (id) {
        case "live":
          return 2;
        case "shoot":
          return 1;
        case "photoTake":
          return 5;
        case "album":
          return 15;
        case "workbox":
          return 11;
        case "mood":
          return 10;
        case "activity":
          return 16;
        default:
          break;
      }
    }
    return -1;
  }
}
