/*
 * Maps an extra tab tag to 15, 16 or 17 for the three listed tags and to -1 for anything else,
 * unless PatchProxy supplies the result first.
 */
package app.camera.tab;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.JvmStatic;

public final class ExtraTabCodes {

  public static final ExtraTabCodes INSTANCE = new ExtraTabCodes();

  @JvmStatic
  public static final int codeOf(String tag) {
    Object result = PatchProxy.applyOneRefs(tag, null, ExtraTabCodes.class, "1");
    if (result != PatchProxyResult.class) {
      return ((Number) result).intValue();
    }
    if (tag != null) {
      // The hashCode only picks a case, and the equals check inside that case decides the match,
      // so a tag that merely shares a hash breaks out and returns -1.
      int hash = tag.hashCode();
      switch (hash) {
        case 956977709:
          if (tag.equals("miniProgram")) {
            return 17;
          }
          break;
        case -1148545995:
          if (tag.equals("juxing")) {
            return 16;
          }
          break;
        case -1751389265:
          if (tag.equals("newUserWidget")) {
            return 15;
          }
          break;
        default:
          break;
      }

    }

    return -1;
  }
}
