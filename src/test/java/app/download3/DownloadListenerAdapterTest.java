package app.download3;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.velbeno.download.DownloadManager;
import com.velbeno.download.DownloadTask;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** An adapter subclass hears the download manager's steps under their on-names. */
@RunWith(RobolectricTestRunner.class)
public class DownloadListenerAdapterTest {
    private final OkHttpClient original = DownloadManager.getInstance().client;

    @After
    public void restore() {
        DownloadManager.getInstance().client = original;
    }

    @Test
    public void startedAndCompletedReachTheOverriddenCallbacks() throws Exception {
        DownloadManager.getInstance().client = new OkHttpClient.Builder()
                .addInterceptor(chain -> new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                        .code(200).message("OK").body(ResponseBody.create(MediaType.get("text/plain"), "data")).build())
                .build();
        List<String> events = new ArrayList<>();
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        DownloadManager.getInstance().start(new DownloadTask.DownloadRequest("https://cdn.example.com/a")
                .setDestinationDir(dir.getPath()).setDestinationFileName("a.txt"), new DownloadListenerAdapter() {
                    @Override
                    public void onStarted(DownloadTask task) {
                        events.add("started");
                    }

                    @Override
                    public void onCompleted(DownloadTask task) {
                        events.add("completed");
                    }
                });
        for (int i = 0; i < 100 && events.size() < 2; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(List.of("started", "completed"), events);
        new File(dir, "a.txt").delete();
    }
}
