/*
 * Both helpers ignore the filter they are given: the error code is always CODE_NO_ERR and the
 * description is always an empty string.
 */
package app.filter2;

import com.kwai.video.player.mid.manifest.v2.filter.RepresentationFilter;

public final class RepresentationFilterHelper {

  public static RepresentationFilter.ErrCode getErrCode(RepresentationFilter filter) {
    return RepresentationFilter.ErrCode.CODE_NO_ERR;
  }

  public static String getFilterDescription(RepresentationFilter filter) {
    return "";
  }
}
