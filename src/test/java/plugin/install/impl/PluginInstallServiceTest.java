package plugin.install.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.os.Binder;
import android.os.Looper;

import com.kwai.plugin.dva.Dva;
import com.kwai.plugin.dva.install.remote.PluginInstallRemoteService;
import com.kwai.plugin.dva.install.remote.RemoteContractor;

import app.work.Executors2;
import ipc.InstallListener;
import ipc.InstallService;
import request.InstallRequest;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Plugin installs share one task per plugin, version and URL; requests wait for the install service to be bound. */
@RunWith(RobolectricTestRunner.class)
public class PluginInstallServiceTest {

    @Test
    public void sameInstallRequestsShareOneTask() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File pkg = File.createTempFile("plugin", ".apk");
        Files.write(pkg.toPath(), new byte[] {1, 2, 3});
        String url = pkg.toURI().toString();
        PluginInstallService service = new PluginInstallService(app);
        CountDownLatch gate = new CountDownLatch(1);
        Executors2.installExecutor().execute(() -> {
            try {
                gate.await();
            } catch (InterruptedException ignored) {
            }
        });
        List<String> results = new ArrayList<>();
        service.installPlugin("shared_plugin", 3, url, "", new RecordingListener(results));
        service.installPlugin("shared_plugin", 3, url, "", new RecordingListener(results));
        assertEquals(1, service.installTasks.size());
        gate.countDown();

        for (int i = 0; i < 100 && results.size() < 2; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("[ok, ok]", results.toString());
        assertTrue(service.installTasks.isEmpty());
        assertTrue(Dva.instance().getPluginInstallManager().isInstalled("shared_plugin"));
    }

    @Test
    public void requestWaitsForBindingThenReachesService() {
        Application app = RuntimeEnvironment.getApplication();
        List<String> calls = new ArrayList<>();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, PluginInstallRemoteService.class),
                new FakeService(calls));
        RemoteContractor contractor = new RemoteContractor(app);
        contractor.request(new InstallRequest("remote_plugin", 2, "https://cdn/p.apk", "md5", null));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[install remote_plugin 2]", calls.toString());
        assertTrue(contractor.pendingRequests.isEmpty());
    }

    private static final class RecordingListener implements InstallListener {
        private final List<String> results;

        RecordingListener(List<String> results) {
            this.results = results;
        }

        @Override
        public void onProgress(float progress) {
        }

        @Override
        public void onSucceed() {
            results.add("ok");
        }

        @Override
        public void onFailed(int code, String message) {
            results.add("failed " + code + " " + message);
        }
    }

    private static final class FakeService extends Binder implements InstallService {
        private final List<String> calls;

        FakeService(List<String> calls) {
            this.calls = calls;
        }

        @Override
        public void installPlugin(String pluginName, int version, String downloadUrl, String downloadDigest, InstallListener listener) {
            calls.add("install " + pluginName + " " + version);
        }

        @Override
        public void downloadPlugin(String pluginName, int version, String downloadUrl, String downloadDigest, InstallListener listener) {
            calls.add("download " + pluginName);
        }

        @Override
        public void verifyPlugin(String pluginName, int version, InstallListener listener) {
            calls.add("verify " + pluginName);
        }

        @Override
        public void uninstallPlugin(String pluginName, int version, InstallListener listener) {
            calls.add("remove " + pluginName);
        }
    }
}
