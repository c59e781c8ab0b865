/*
 * Implements ImageFetcher with plain URL streams. decodeBitmap decodes the first url straight from
 * the network with no caching. getCachedUri keeps the first url's bytes in the app's files
 * directory under a name built from the key hash and the url hash. It reuses that file when its
 * header decodes. Otherwise it deletes matching older files through CachePrefixFilter and
 * downloads again.
 */
package app.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import share.EnvironmentConfig;
import share.ImageFetcher;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;

import model.DownloadDispatcher2;

import kotlin.collections.ArraysKt;

public final class UrlImageFetcher implements ImageFetcher {

  @Override
  public Bitmap decodeBitmap(DownloadDispatcher2 image) {
    Object applyOneRefs = PatchProxy.applyOneRefs(image, this, UrlImageFetcher.class, "1");
    if (applyOneRefs != PatchProxyResult.class) {
      return (Bitmap) applyOneRefs;
    }
    String[] imageUrls = image.imageUrls;
    Object applyOneRefs2 =
        PatchProxy.applyOneRefs(imageUrls, this, UrlImageFetcher.class, "3");
    if (applyOneRefs2 != PatchProxyResult.class) {
      return (Bitmap) applyOneRefs2;
    }
    // A null or empty url array skips the network and returns null.
    if (imageUrls != null) {
      if (!(imageUrls.length == 0)) {
        String url = imageUrls[0];
        try {
          InputStream input = new URL(url).openStream();
          Throwable failure = null;

          Bitmap bitmap;
          try {
            // decodeStream returns null for data it can't decode, so null can come back without an
            // exception.
            bitmap = BitmapFactory.decodeStream(input);
          } catch (Throwable t) {
            failure = t;
            throw t;
          } finally {
            // The stream is closed on both paths; a close error is attached to any failure already
            // being thrown.
            CloseableKt.closeFinally(input, failure);
          }

          return bitmap;
        } catch (IOException e) {
          return null;
        }
      }
    }

    return null;
  }

  @Override
  public Uri getCachedUri(DownloadDispatcher2 image) {
    Object applyOneRefs = PatchProxy.applyOneRefs(image, this, UrlImageFetcher.class, "2");
    if (applyOneRefs != PatchProxyResult.class) {
      return (Uri) applyOneRefs;
    }
    String[] imageUrls = image.imageUrls;
    String url = ArraysKt.firstOrNull(imageUrls);
    if (url != null) {
      int hash = url.hashCode();
      String key = image.key;
      String prefix;
      // Example: key "a" hashes to 97, giving prefix "97-"; with url hash 12345 the file is
      // "97-12345". With no key the name is the url hash alone.
      prefix = key != null ? String.valueOf(key.hashCode()) + "-" : "";

      File cacheFile = new File(
          EnvironmentConfig.instance.getContext().getFilesDir(), prefix + hash
      );
      BitmapFactory.Options imageOptions = new BitmapFactory.Options();
      // Only the header is decoded, so no pixel memory is allocated; outHeight stays -1 for a
      // missing file.
      imageOptions.inJustDecodeBounds = true;
      int outHeight = -1;
      if (cacheFile.exists()) {
        BitmapFactory.decodeFile(cacheFile.getAbsolutePath(), imageOptions);
        outHeight = imageOptions.outHeight;
      }

      // A missing file, or one whose header doesn't decode, leads to a fresh download.
      if (outHeight <= 0) {
        // remove stale cache files of the same image before downloading again
        File parentFile = cacheFile.getParentFile();
        if (parentFile != null) {
          // With prefix "97-", every "97-" file is deleted, the target file included.
          File[] oldCaches = parentFile.listFiles(new CachePrefixFilter(prefix, hash));
          if (oldCaches != null) {
            for (File oldCache : oldCaches) {
              oldCache.delete();
            }
          }
        }

        try {
          InputStream inputStream = new URL(url).openStream();
          Throwable inputFailure = null;
          try {
            // The whole body is read into memory before the file is opened, so a failed read
            // leaves no partial file.
            byte[] bytes = ByteStreamsKt.readBytes(inputStream);
            FileOutputStream outputStream = new FileOutputStream(cacheFile);
            Throwable outputFailure = null;
            try {
              outputStream.write(bytes);
            } catch (Throwable t) {
              outputFailure = t;
              throw t;
            } finally {
              CloseableKt.closeFinally(outputStream, outputFailure);
            }
          } catch (Throwable t) {
            inputFailure = t;
            throw t;
          } finally {
            CloseableKt.closeFinally(inputStream, inputFailure);
          }

          // The uri is returned only after the write and both closes have succeeded.
          return Uri.fromFile(cacheFile);
        } catch (IOException e) {
          // a failed download yields no uri
        }
      } else {
        // A cached file that decodes is used as it is.
        return Uri.fromFile(cacheFile);
      }
    }
    // Reached when there is no url or the download failed.
    return null;
  }
}
