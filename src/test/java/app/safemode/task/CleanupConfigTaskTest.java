package app.safemode.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.kwai.framework.exceptionhandler.safemode.SafeModeManager;

import java.io.File;
import java.nio.charset.StandardCharsets;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.MediaType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CleanupConfigTaskTest {

  /** The safe-mode config server: answers every request with body, XOR-encoded as JSON. */
  private static SafeModeManager manager(String body, int code) {
    SafeModeManager manager = new SafeModeManager();
    byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
    for (int i = 0; i < bytes.length; i++) {
      bytes[i] ^= 0x2b;
    }
    manager.httpClient = new OkHttpClient.Builder().addInterceptor(chain -> new Response.Builder()
        .request(chain.request()).protocol(Protocol.HTTP_1_1).code(code).message("m")
        .body(ResponseBody.create(MediaType.parse("application/json; charset=utf-8"), bytes)).build()).build();
    return manager;
  }

  private static String config(int crashCount, String path) {
    return "{\"featureConfig\":{\"switches\":{\"safeModeCleanFilePathConfig\":{\"value\":{\"crashCount\":" + crashCount
        + ",\"filePathList\":[{\"path\":\"" + path + "\",\"fileRegex\":\"bad_.*\"}]}}}}}";
  }

  private static File file(File dir, String name) throws Exception {
    dir.mkdirs();
    File f = new File(dir, name);
    f.createNewFile();
    return f;
  }

  @Test
  public void deletesMatchingFilesUnderTheAppDirectory() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    File dir = new File(context.getFilesDir().getParentFile(), "cache_x");
    File bad = file(dir, "bad_1");
    File good = file(dir, "good_1");
    SafeModeManager manager = manager(config(2, "cache_x"), 200);
    new CleanupConfigTask(manager, new Request.Builder().url("http://localhost/config"), 3, context).run();
    assertFalse(bad.exists());
    assertTrue(good.exists());
    assertTrue(manager.cleanupFileDone);
    assertTrue(manager.cleanupConfigDone);
    assertEquals(0, SafeModeManager.cleanupLatch.getCount());
  }

  @Test
  public void keepsFilesWhenCrashCountIsAboveTheLimitOrThePathLeavesTheAppDirectory() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    File inside = file(new File(context.getFilesDir().getParentFile(), "cache_y"), "bad_2");
    SafeModeManager manager = manager(config(5, "cache_y"), 200);
    new CleanupConfigTask(manager, new Request.Builder().url("http://localhost/config"), 3, context).run();
    assertTrue(inside.exists());
    assertFalse(manager.cleanupFileDone);

    File outside = file(context.getFilesDir().getParentFile().getParentFile(), "bad_3");
    manager = manager(config(1, "../"), 200);
    new CleanupConfigTask(manager, new Request.Builder().url("http://localhost/config"), 3, context).run();
    assertTrue(outside.exists());
    assertTrue(manager.cleanupFileDone);
  }

  @Test
  public void aFailedRequestStillFinishesTheTask() {
    Context context = RuntimeEnvironment.getApplication();
    SafeModeManager manager = manager("", 500);
    new CleanupConfigTask(manager, new Request.Builder().url("http://localhost/config"), 3, context).run();
    assertTrue(manager.cleanupConfigDone);
    assertFalse(manager.cleanupFileDone);
  }
}
