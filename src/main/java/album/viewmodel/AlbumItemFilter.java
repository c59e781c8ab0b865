/*
 * Decides whether a media item sits directly inside a given directory, through one stateless
 * shared INSTANCE.
 */
package album.viewmodel;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

import media.Media;

import util.StringUtils;

public final class AlbumItemFilter {
  public static final AlbumItemFilter INSTANCE = new AlbumItemFilter();

  public final boolean isInDirectory(Media item, String directoryPath) {
    Object patched = PatchProxy.applyTwoRefs(item, directoryPath, this, AlbumItemFilter.class, "1");
    if (patched != PatchProxyResult.class) {
      return (Boolean) patched;
    }
    Intrinsics.checkNotNullParameter(item, "item");
    boolean ret = true;
    // A null or empty directoryPath matches every item. Otherwise the path must pass the
    // StringUtils prefix check and its parent must equal directoryPath exactly, so "/a/b/x.jpg"
    // matches "/a/b" but not "/a" or "/a/b/".
    if (directoryPath != null && directoryPath.length() > 0) {
      ret = StringUtils.startsWith(item.path, directoryPath, false, 2, (Object) null) &&
          (Intrinsics.areEqual((new File(item.path)).getParent(), directoryPath));
    }
    return ret;
  }
}
