/*
 * Finds the index of the first album item whose path equals targetPath, returning -1 when none
 * matches, as a Callable so it can run on another thread.
 */
package album.viewmodel;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.utility.Log;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;

import albumdata.AlbumItem;

public final class MediaPositionFinder<V> implements
    Callable {
  public final String targetPath;
  public final List mediaList;

  @Override
  public Object call() {
    Object patched = PatchProxy.apply(null, this, MediaPositionFinder.class, "1");
    if (patched != PatchProxyResult.class) {
      // A patched result must be a Number; it is unboxed to int and returned boxed as Integer.
      return ((Number) patched).intValue();
    }
    // Every element is cast to AlbumItem, and a null targetPath matches an item whose path is
    // null, because areEqual treats two nulls as equal.
    int size = this.mediaList.size();

    int index;
    for (index = 0; index < size; ++index) {
      if (Intrinsics.areEqual(((AlbumItem) this.mediaList.get(index)).getPath(),
          targetPath)) {
        StringBuilder message = (new StringBuilder()).append("getQMediaPositionByPath init: ");
        String path = this.targetPath;
        Log.debug("AlbumAssetViewModel", message.append(index).append(' ').append(path).toString());
        // The first match wins: for paths [a, b, b] and target b the result is 1. Only a hit is
        // logged.
        return index;
      }
    }

    return -1;
  }

  public MediaPositionFinder(List mediaList, String targetPath) {
    this.targetPath = targetPath;
    this.mediaList = mediaList;
  }
}
