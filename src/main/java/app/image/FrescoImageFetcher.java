/*
 * Implements ImageFetcher on top of Fresco, taking the first url of a DownloadDispatcher2's
 * imageUrls as a Uri. decodeBitmap loads the full-size bitmap by blocking the calling thread on a
 * Single built from BitmapEmitter until Fresco delivers or fails. getCachedUri only starts a
 * disk-cache prefetch for that uri.
 */
package app.image;

import io.reactivex.Single;

import android.graphics.Bitmap;
import android.net.Uri;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import share.ImageFetcher;

import model.DownloadDispatcher2;

import kotlin.collections.ArraysKt;

public final class FrescoImageFetcher implements ImageFetcher {

   /**
    * Parses the url chosen by ArraysKt.Ib from the list, or returns null when it gives none.
    */
   public final Uri parseUri(String[] imageUrls) {
      Object applyOneRefs = PatchProxy.applyOneRefs(imageUrls, this, FrescoImageFetcher.class, "3");
      if (applyOneRefs != PatchProxyResult.class) {
         return (Uri)applyOneRefs;
      } else {
         // The first element is taken; an empty array gives null and so no load.
         String imageUrl = ArraysKt.firstOrNull(imageUrls);
         if (imageUrl != null) {
            return Uri.parse(imageUrl);
         } else {
            return null;
         }
      }
   }

   @Override
   public Bitmap decodeBitmap(DownloadDispatcher2 image) {
      Object applyOneRefs = PatchProxy.applyOneRefs(image, this, FrescoImageFetcher.class, "1");
      if (applyOneRefs != PatchProxyResult.class) {
         return (Bitmap)applyOneRefs;
      } else {
         String[] imageUrls = image.imageUrls;
         Uri uri = this.parseUri(imageUrls);
         Bitmap bitmap = null;
         if (uri != null) {
            // A second proxy check on the uri itself can supply the bitmap in place of the
            // pipeline load.
            Object applyOneRefs2 = PatchProxy.applyOneRefs(uri, this, FrescoImageFetcher.class, "4");
            if (applyOneRefs2 != PatchProxyResult.class) {
               bitmap = (Bitmap)applyOneRefs2;
            } else {
               Single<Bitmap> single = Single.create(new BitmapEmitter<>(this, uri));
               try {
                  // blockingGet rethrows the error emitted by BitmapSubscriber, which lands in the
                  // catch below and leaves bitmap null.
                  bitmap = single.blockingGet();
               } catch (Exception e) {
                  // a failed load yields no bitmap
               }
            }
         }
         return bitmap;
      }

   }

   @Override
   public Uri getCachedUri(DownloadDispatcher2 image) {
      Object applyOneRefs = PatchProxy.applyOneRefs(image, this, FrescoImageFetcher.class, "2");
      if (applyOneRefs != PatchProxyResult.class) {
         return (Uri)applyOneRefs;
      } else {
         String[] imageUrls = image.imageUrls;
         Uri uri = this.parseUri(imageUrls);
         if (uri != null) {
            ImagePipeline pipeline = Fresco.getImagePipeline();
            // prefetchToDiskCache starts the download and returns at once, and its data source is
            // ignored, so nothing waits for it.
            pipeline.prefetchToDiskCache(ImageRequestBuilder.newBuilderWithSource(uri).build(), null);
         }

         // Null is returned even after a prefetch, so this path never hands a local file to the
         // caller.
         return null;
      }
   }
}
