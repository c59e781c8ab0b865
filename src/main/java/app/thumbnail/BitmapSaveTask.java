/*
 * Writes a bitmap to a file off the calling thread, then recycles the bitmap and removes the
 * file's path from VideoThumbnailProducer.pendingPaths, so getBitmap reads that file again.
 */
package app.thumbnail;

import android.graphics.Bitmap;

import com.velbeno.gifshow.util.BitmapUtil;

import java.io.File;

public final class BitmapSaveTask implements Runnable {

  public final Bitmap bitmap;
  public final File file;

  public BitmapSaveTask(Bitmap bitmap, File file) {
    this.bitmap = bitmap;
    this.file = file;
  }

  @Override
  public final void run() {
    Bitmap bitmap = this.bitmap;
    File file = this.file;
    if (!bitmap.isRecycled()) {
      try {
        BitmapUtil.saveBitmap(bitmap, file.getAbsolutePath(), 98);
      } catch (IllegalStateException e) {
      }
    }
    // Runs whether or not the save succeeded or threw, so a failed write never leaves the path
    // marked pending.
    bitmap.recycle();
    VideoThumbnailProducer.pendingPaths.remove(file.getAbsolutePath());
  }
}
