/*
 * Maps a requested SDK name to one that the LocationSdkStatusSwitch bitmask enables. Bit 1 is
 * amap, bit 2 is tencent and bit 4 is system, and the default value 7 enables all three. The
 * requested SDK wins if it is enabled; otherwise the others are tried in a fixed order, and "none"
 * is returned when nothing fits.
 */
package location;

import android.text.TextUtils;

import com.kwai.sdk.switchconfig.SwitchConfig;

public class SdkTypeResolver {
  public static String resolveSdkType(String sdkType) {
    if (TextUtils.isEmpty(sdkType) || sdkType.equals("none")) {
      //这里默认是高德
      sdkType = "amap";
    }
    int sdkStatus = SwitchConfig.getInstance().getIntValue("LocationSdkStatusSwitch", 7);
    switch (sdkType) {
      case "amap":
        if ((sdkStatus & 1) != 0) {
          return "amap";
        } else if ((sdkStatus & 2) != 0) {
          return "tencent";
        } else if ((sdkStatus & 4) != 0) {
          return "system";
        } else {
          return "none";
        }
      // Example: "tencent" with a switch value of 5 lacks bit 2 but has bit 1, so it resolves to
      // "amap".
      case "tencent":
        if ((sdkStatus & 2) != 0) {
          return "tencent";
        } else if ((sdkStatus & 1) != 0) {
          return "amap";
        } else if ((sdkStatus & 4) != 0) {
          return "system";
        } else {
          return "none";
        }
      case "system":
        if ((sdkStatus & 4) != 0) {
          return "system";
        } else if ((sdkStatus & 1) != 0) {
          return "amap";
        } else if ((sdkStatus & 2) != 0) {
          return "tencent";
        } else {
          return "none";
        }
      default:
        return "none";
    }
  }
}
