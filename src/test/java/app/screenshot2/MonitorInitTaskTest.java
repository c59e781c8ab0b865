package app.screenshot2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.kwai.feature.component.screenshot.ScreenshotMonitor;
import com.kwai.feature.component.screenshot.ScreenshotMonitorInitModule;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MonitorInitTaskTest {

  /** The media store: image 1 is a finished screenshot, image 2 is still being written. */
  public static class MediaProvider extends ContentProvider {
    @Override public boolean onCreate() { return true; }
    @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
      MatrixCursor cursor = new MatrixCursor(new String[] {MediaStore.MediaColumns.DISPLAY_NAME});
      cursor.addRow(new Object[] {uri.getLastPathSegment().equals("1") ? "Screenshot_1.png" : ".pending-Screenshot_2.png"});
      return cursor;
    }
    @Override public String getType(Uri uri) { return null; }
    @Override public Uri insert(Uri uri, ContentValues values) { return null; }
    @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
    @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
  }

  @Test
  public void startsWatchingTheMediaStoreAndHandsOnFinishedScreenshots() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE);
    Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
    ScreenshotMonitorInitModule module = new ScreenshotMonitorInitModule();
    module.execute(Runnable::run);
    ScreenshotMonitor monitor = ScreenshotMonitor.getInstance();
    assertTrue(module.initialized);
    assertNotEquals(-1L, monitor.activeId);

    List<String> names = new CopyOnWriteArrayList<>();
    CountDownLatch got = new CountDownLatch(1);
    monitor.listeners.add(pending -> {
      names.add(pending.name);
      got.countDown();
    });
    Uri images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    app.getContentResolver().notifyChange(images.buildUpon().appendPath("2").build(), null);
    app.getContentResolver().notifyChange(images.buildUpon().appendPath("1").build(), null);
    for (int i = 0; i < 50 && got.getCount() > 0; i++) {
      shadowOf(monitor.ownerThread instanceof android.os.HandlerThread
          ? ((android.os.HandlerThread) monitor.ownerThread).getLooper() : null).idle();
      got.await(100, TimeUnit.MILLISECONDS);
    }
    assertEquals(List.of("Screenshot_1.png"), names);
    assertEquals("1", PendingUri.lastUri.getLastPathSegment());
  }
}
