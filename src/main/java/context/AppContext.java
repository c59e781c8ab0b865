package context;

import android.content.Context;
import android.content.SharedPreferences;

import com.kwai.framework.model.router.RouteType;
import com.velbeno.retrofit.RetrofitFactory;
import com.velbeno.retrofit.model.KwaiException;

import appenv.AppEnv;
import io.reactivex.Observable;
import route.RouteRegistry;
import service.ServiceLocator;
import threads.Schedulers;

/**
 * Data the insight service computes for this device, fetched by key over the kinsight route and kept in the
 * "kinsight_data" preferences until the next fetch.
 */
public final class AppContext {
    public static final AppContext instance = new AppContext();

    private KinsightApi api;

    private AppContext() {
    }

    private SharedPreferences cache() {
        return AppEnv.getAppContext().getSharedPreferences("kinsight_data", Context.MODE_PRIVATE);
    }

    private synchronized KinsightApi api() {
        if (api == null) {
            api = RetrofitFactory.create(((RouteRegistry) ServiceLocator.get(-1961311520))
                    .buildConfig(RouteType.KINSIGHT, Schedulers.network), KinsightApi.class);
        }
        return api;
    }

    /** Fetches the data of key and caches it; emits the data (empty when the service has none). */
    public Observable<String> fetchData(String key) {
        return api().fetchData(key).map(response -> {
            if (response.getResult() != 1) {
                throw new KwaiException(response.getResult(), response.getErrorMessage());
            }
            String data = response.body() == null || response.body().data == null ? "" : response.body().data;
            cache().edit().putString(key, data).commit();
            return data;
        });
    }

    /** The data of key from the last fetch; empty when none was fetched. */
    public String getCachedData(String key) {
        return cache().getString(key, "");
    }
}
