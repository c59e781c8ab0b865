package manager;

import android.content.Context;

import com.kwai.middleware.azeroth.network.NetworkClient;


import app.AppContext;
import app.share3.AppConfig;
import appenv.AppEnv;
import files.FileUtils;

/**
 * The prefetch framework's holder: the client that asks the server for warmup lists and the
 * listener that answers whether the disk has room for warmup.
 */
public class PrefetcherManager {
    private static final PrefetcherManager INSTANCE = new PrefetcherManager();

    /** Answers disk-space questions for warmup and frees the app's cache when space is short. */
    public interface Listener {
        boolean hasEnoughSpace(long minFreeBytes);

        void cleanCache();
    }

    private Listener listener = new Listener() {
        @Override
        public boolean hasEnoughSpace(long minFreeBytes) {
            return context().getFilesDir().getUsableSpace() >= minFreeBytes;
        }

        @Override
        public void cleanCache() {
            FileUtils.clearDirectory(context().getCacheDir());
        }
    };

    private NetworkClient apiClient;

    public static PrefetcherManager getInstance() {
        return INSTANCE;
    }

    private static Context context() {
        return AppContext.INSTANCE.getAppContext();
    }

    public Listener getListener() {
        return listener;
    }


    public synchronized NetworkClient getApiClient() {
        if (apiClient == null) {
            apiClient = new NetworkClient(new NetworkClient.RequestConfig(new AppConfig(AppEnv.APP).getApiHost(), true));
        }
        return apiClient;
    }
}
