/*
 * Finds the paths of media items that the device media store no longer lists, as a Callable so the
 * work can run on another thread. For each Media in mediaList it queries the external image or
 * video table by exact "_data" path and converts the first row through
 * TitleViewInflater.queryHelper. When no Media comes back, it records the path. The result keeps
 * input order with one entry per missing item, so duplicate inputs give duplicate paths and an
 * empty list gives an empty result.
 */
package album.viewmodel;

import android.database.Cursor;
import android.provider.MediaStore;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.utility.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;

import media.Media;

import album.AlbumSdk;

import io.CloseableUtils;
import albumsource.TitleViewInflater;

public final class AbsentFileNameCollector<V> implements Callable<List<String>> {

  public final List<Media> mediaList;

  public AbsentFileNameCollector(List<Media> mediaList) {
    this.mediaList = mediaList;
  }

  @Override
  public List<String> call() {
    // Any patch proxy result other than the PatchProxyResult.class marker replaces the whole
    // computation.
    Object patched = PatchProxy.apply(null, this, AbsentFileNameCollector.class, "1");
    if (patched != PatchProxyResult.class) {
      return (List<String>) patched;
    }
    ArrayList<String> result = new ArrayList<String>();
    for (Media media : this.mediaList) {
      TitleViewInflater.QueryHelper queryHelper = TitleViewInflater.queryHelper;
      String path = media.path;
      Intrinsics.checkNotNullExpressionValue(path, "media.path");
      // Type 0 marks an image; every other type value is looked up in the video table.
      boolean isImage = media.type == 0;
      // the store lookup takes 1 for images and 0 for videos
      int queryType = isImage ? 1 : 0;
      Media found;
      Object patchedMedia;
      // The QueryHelper lookup can itself be replaced by a patch under key "9"; otherwise the
      // inline query below runs.
      if (PatchProxy.isSupport(TitleViewInflater.QueryHelper.class)
          && (patchedMedia = PatchProxy.applyTwoRefs(path, queryType, queryHelper,
              TitleViewInflater.QueryHelper.class, "9")) != PatchProxyResult.class) {
        found = (Media) patchedMedia;
      } else {
        String[] selectionArgs = {path};
        Cursor cursor = null;
        try {
          if (queryType == 0) {
            // Rows for the exact path come back newest-modified first, so moveToFirst picks the
            // most recently modified entry.
            cursor = AlbumSdk.contextHolder.getContext().getContentResolver().query(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI, queryHelper.getVideoProjection(), "_data=?",
                selectionArgs, "date_modified desc");
            if (cursor != null) {
              cursor.moveToFirst();
              found = queryHelper.toVideoMedia(cursor);
            } else {
              found = null;
            }
          } else if (queryType == 1) {
            cursor = AlbumSdk.contextHolder.getContext().getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, queryHelper.getImageProjection(), "_data=?",
                selectionArgs, "date_modified desc");
            if (cursor != null) {
              cursor.moveToFirst();
              found = queryHelper.toImageMedia(cursor);
            } else {
              found = null;
            }
          } else {
            found = null;
          }
        } finally {
          // Runs on every exit from the try, including when cursor is still null or a row
          // conversion throws.
          CloseableUtils.closeQuietly(cursor);
        }
      }

      // A null cursor or a null conversion result both count the item as absent.
      if (found == null) {
        Log.debug("AlbumAssetViewModel", "getAbsentFileNameList: did not find path " + media.path);
        String absentPath = media.path;
        Intrinsics.checkNotNullExpressionValue(absentPath, "media.path");
        result.add(absentPath);
      }
    }

    return result;
  }
}
